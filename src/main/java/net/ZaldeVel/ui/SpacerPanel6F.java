/*
 * Builds an empty 6px-tall spacer panel that lays out its children centred.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel6F extends PanelBuilder {
    SpacerPanel6F(ContentPanelBuilder2 contentPanelBuilder2) {
        childLayoutCenter();
        height("6px");
    }
}
