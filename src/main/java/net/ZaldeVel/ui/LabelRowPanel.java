/*
 * Builds a horizontal row at 70 percent width, padded 10 pixels on the left, holding one text
 * element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LabelRowPanel extends PanelBuilder {
    LabelRowPanel(final WindLaminarSpeedRowBuilder rowBuilder) {
        super();
        // Assigned before the text builder, which receives this panel, is constructed.
        owner = rowBuilder;
        width("70%");
        childLayoutHorizontal();
        paddingLeft("10px");
        text(new SpeedTextBuilder(this));
    }

    final WindLaminarSpeedRowBuilder owner;
}
