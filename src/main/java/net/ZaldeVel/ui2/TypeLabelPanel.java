/*
 * Builds a 50%-wide horizontal label column with 10px side padding holding one text element. The
 * owner is stored so that text builder can reach the enclosing row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TypeLabelPanel extends PanelBuilder {
    final ToolbarRowPanel owner;

    TypeLabelPanel(ToolbarRowPanel owner) {
        super();
        this.owner = owner;
        width("50%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        text(new FlightPathTypeLabel(this));
    }
}
