/*
 * Builds a half-width row that lays its children out horizontally, padded 10 pixels on each side,
 * and holds a single text element built with this builder as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ChildRowPanelBuilder extends PanelBuilder {
    final PairRowPanelAlt owner;

    ChildRowPanelBuilder(PairRowPanelAlt owner) {
        super();
        this.owner = owner;
        this.width("50%");
        this.childLayoutHorizontal();
        this.paddingLeft("10px");
        this.paddingRight("10px");
        this.text(new AntialiasingTextBuilder(this));
    }
}
