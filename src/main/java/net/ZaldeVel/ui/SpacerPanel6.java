/*
 * Builds an empty spacer panel 6px tall that lays out its children centred.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel6 extends PanelBuilder {
    SpacerPanel6(OptionsTabOwner optionsTabOwner) {
        childLayoutCenter();
        height("6px");
    }
}
