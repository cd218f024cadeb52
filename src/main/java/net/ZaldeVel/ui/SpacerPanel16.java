/*
 * Builds an empty spacer panel 16px tall that lays out its children centred.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel16 extends PanelBuilder {
    SpacerPanel16(OptionsTabOwner optionsTabOwner) {
        childLayoutCenter();
        height("16px");
    }
}
