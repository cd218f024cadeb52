/*
 * Defines an empty spacer panel for the heliport settings that is 6px high and uses a centered
 * child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerCenterCPanel extends PanelBuilder {
    SpacerCenterCPanel(HeliportSettingsPanel parent) {
        childLayoutCenter();
        height("6px");
    }
}
