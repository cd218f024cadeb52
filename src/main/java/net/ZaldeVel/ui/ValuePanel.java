/*
 * Builds a horizontal row at 80 percent width, padded 10 pixels on each side, holding one text
 * element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ValuePanel extends PanelBuilder {
    ValuePanel(final BarButtonRowBuilder hudLayer) {
        super();
        // Assigned before the text builder, which receives this row, is constructed.
        owner = hudLayer;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new HideMouseTextBuilder(this));
    }

    final BarButtonRowBuilder owner;
}
