/*
 * Builds a 60%-wide horizontal label column with 10px side padding holding one text element. The
 * stored owner lets that text builder reach the enclosing row and its ancestors.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SizeLabelPanel extends PanelBuilder {
    final BasketRowPanelBuilder owner;

    SizeLabelPanel(BasketRowPanelBuilder owner) {
        super();
        this.owner = owner;
        width("60%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        text(new PositionStretchTextBuilder2(this));
    }
}
