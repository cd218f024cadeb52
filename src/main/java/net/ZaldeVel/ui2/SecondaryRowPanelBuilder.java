/*
 * Left half of a row, padded 10px on each side, holding one label in a horizontal layout; owner is
 * set before the label builder runs so it can read it.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SecondaryRowPanelBuilder
extends PanelBuilder {
    final AreaRowPanelBuilder owner;

    SecondaryRowPanelBuilder(AreaRowPanelBuilder areaRowPanelBuilder) {
        this.owner = areaRowPanelBuilder;
        this.width("50%");
        this.childLayoutHorizontal();
        this.paddingLeft("10px");
        this.paddingRight("10px");
        this.text(new BpNumberLabelBuilder(this));
    }
}
