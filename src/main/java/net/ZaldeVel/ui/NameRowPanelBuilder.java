/*
 * Builds a horizontal row 200 pixels wide with 10-pixel side padding. It stores its owner and
 * holds one text element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NameRowPanelBuilder extends PanelBuilder {
    final ConfirmRowPanel owner;

    NameRowPanelBuilder(ConfirmRowPanel cr) {
        this.owner = cr;
        width("200px");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new MyNameText(this));
    }
}
