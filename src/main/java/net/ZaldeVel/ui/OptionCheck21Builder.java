/*
 * Builds an empty spacer panel 10px wide, with no children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Spacer panel, 10px wide.
 */
final class OptionCheck21Builder extends PanelBuilder {
    
    OptionCheck21Builder(IdleUpPitchThrottlePanel c) {
        width("10px");
    }
    
}
