/*
 * Builds the label cell of the flight path symbol row: half the row's width, padded 10px on both
 * sides.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Label cell of the flight path symbol row.
 */
final class ShadowFlightPathRowPanel extends PanelBuilder {
    final ConfigRowPanelJ owner;

    ShadowFlightPathRowPanel(final ConfigRowPanelJ owner) {
        // Set before the text builder runs, since it receives this panel.
        this.owner = owner;
        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ShadowFlightPathTextBuilder(this));
    }
}
