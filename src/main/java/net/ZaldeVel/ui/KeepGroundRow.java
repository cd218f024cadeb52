/*
 * Builds an 80% wide horizontal row, padded 10 pixels on each side, holding the keep-ground
 * caption. The row keeps its row panel as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class KeepGroundRow extends PanelBuilder {
    final KeepGroundRowPanel owner;

    KeepGroundRow(KeepGroundRowPanel row) {
        super();
        owner = row;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new KeepGroundTextBuilder(this));
    }
}
