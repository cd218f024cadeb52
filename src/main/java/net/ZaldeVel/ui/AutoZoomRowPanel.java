/*
 * Builds the label side of a toolbar row on 80% of its width, with horizontal layout, 10px side
 * padding and one zoom label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AutoZoomRowPanel extends PanelBuilder {
    final ToolbarRowBuilder owner;

    AutoZoomRowPanel(ToolbarRowBuilder toolbarRowBuilder) {
        this.owner = toolbarRowBuilder;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ZoomLabelBuilder(this));
    }
}
