/*
 * Builds an empty 6px-tall spacer panel with centred child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel6G extends PanelBuilder {
    SpacerPanel6G(OptionsTabOwner optionsTabOwner) {
        childLayoutCenter();
        height("6px");
    }
}
