/*
 * Builds the 80%-wide label cell of the default zoom angle row, padded 10px on each side, holding
 * ZoomDefaultAngleTextBuilder's text.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Label cell of the default zoom angle row.
 */
final class ZoomDefaultAngleOwner extends PanelBuilder {
    final CameraDefaultAngleRowPanelBuilder owner;

    ZoomDefaultAngleOwner(CameraDefaultAngleRowPanelBuilder owner) {
        // Assigned first, so the field is already set when this panel is handed to the text
        // builder below.
        this.owner = owner;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ZoomDefaultAngleTextBuilder(this));
    }
}
