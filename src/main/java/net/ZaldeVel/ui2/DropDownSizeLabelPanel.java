/*
 * Builds a 50%-wide horizontal label column with 10px side padding holding one text element. It
 * keeps its owner so that text builder can reach it.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownSizeLabelPanel extends PanelBuilder {
    final SizeOwner owner;

    DropDownSizeLabelPanel(SizeOwner owner) {
        super();
        this.owner = owner;
        width("50%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        text(new BpSizeTextBuilder(this));
    }
}
