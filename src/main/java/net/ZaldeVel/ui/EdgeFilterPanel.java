/*
 * Builds a half-width horizontal row, padded 10 pixels on each side, that holds one text label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class EdgeFilterPanel extends PanelBuilder {
    EdgeFilterPanel(final TwoPanelRow twoPanelRow) {
        super();
        // Set first so the label builder, which receives this panel, can reach the row above.
        owner = twoPanelRow;
        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ShadowEdgeLabelBuilder(this));
    }

    final TwoPanelRow owner;
}
