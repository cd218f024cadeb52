/*
 * Builds a horizontal row 80% wide with 10-pixel side padding. It stores its owner and holds one
 * text element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SmokeRowPanelBuilder extends PanelBuilder {
    final ActionRowPanel2 owner;

    SmokeRowPanelBuilder(ActionRowPanel2 ar) {
        this.owner = ar;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new SmokeOwnHeliTextBuilder(this));
    }
}
