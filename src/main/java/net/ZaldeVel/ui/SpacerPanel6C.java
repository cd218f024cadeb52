/*
 * Builds an empty spacer panel, 6px tall, that lays out its children centred.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel6C extends PanelBuilder {
    SpacerPanel6C(OptionsTabOwner optionsTabOwner) {
        childLayoutCenter();
        height("6px");
    }
}
