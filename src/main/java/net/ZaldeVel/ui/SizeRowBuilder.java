/*
 * Builds a 22px-high horizontal row with the half-width label row on the left and the half-width
 * height drop-down on the right. The owner is set before either child is constructed.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Size row builder.
 */
final class SizeRowBuilder extends PanelBuilder {
    final PanelGroupVertical owner;

    SizeRowBuilder(final PanelGroupVertical panel) {
        childLayoutHorizontal();
        owner = panel;
        height("22px");
        panel(new BackgroundLabelRowBuilder(this));
        panel(new DropDownHeightBuilder(this));
    }
}
