/*
 * Builds a 22-pixel-high horizontal row with a label panel and an input field with id
 * cameraMaximalAngle, starting at 50. owner is assigned before the children receive this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraMaxAngleRowPanelBuilder extends PanelBuilder {
    final ZoomModel owner;

    CameraMaxAngleRowPanelBuilder(ZoomModel zm) {
        this.owner = zm;
        childLayoutHorizontal();
        height("22px");
        panel(new ColoredFieldRowBuilder(this));
        control(new ColoredIntegerFieldBuilder(this,
                "cameraMaximalAngle", "50"));
    }
}
