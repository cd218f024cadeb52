/*
 * Builds an empty spacer panel, 6px tall, with centred child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel6E extends PanelBuilder {
    SpacerPanel6E(OptionsTabOwner optionsTabOwner) {
        childLayoutCenter();
        height("6px");
    }
}
