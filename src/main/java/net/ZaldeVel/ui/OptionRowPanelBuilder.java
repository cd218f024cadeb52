/*
 * Builds a horizontal row 80% wide with 10-pixel side padding that holds one label. The inner area
 * panel is stored as owner before the label receives this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OptionRowPanelBuilder extends PanelBuilder {
    final CameraZoomInnerAreaPanel owner;

    OptionRowPanelBuilder(CameraZoomInnerAreaPanel izia) {
        this.owner = izia;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ZoomInnerAreaLabelBuilder(this));
    }
}
