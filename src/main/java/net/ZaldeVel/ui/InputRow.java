/*
 * Builds an 80% wide horizontal row, padded 10 pixels on each side, that holds the zoom time
 * constant caption. The row keeps its panel as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class InputRow extends PanelBuilder {
    final CameraZoomTimeConstantPanel owner;

    InputRow(CameraZoomTimeConstantPanel panel) {
        super();
        owner = panel;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ZoomTimeConstantTextBuilder(this));
    }
}
