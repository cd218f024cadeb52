/*
 * Builds a 50%-wide horizontal label column with 10px side padding holding one text element. The
 * owner is stored so that text builder can reach this column's ancestors.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PitchLabelPanel extends PanelBuilder {
    final KindRowPanelBuilder owner;

    PitchLabelPanel(KindRowPanelBuilder owner) {
        super();
        this.owner = owner;
        width("50%");
        childLayoutHorizontal();

        paddingLeft("10px");
        paddingRight("10px");

        text(new CollectivePitchTextBuilder2(this));
    }
}
