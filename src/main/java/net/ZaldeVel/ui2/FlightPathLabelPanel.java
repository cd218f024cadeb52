/*
 * Builds a 50%-wide horizontal label column with 10px side padding holding one text element. The
 * stored owner keeps the enclosing row reachable from that text builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FlightPathLabelPanel extends PanelBuilder {
    final ConfirmRowPanel owner;

    FlightPathLabelPanel(ConfirmRowPanel parent) {
        super();
        owner = parent;
        width("50%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        text(new HeightLabelTextBuilder(this));
    }
}
