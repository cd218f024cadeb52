/*
 * Builds a 22-pixel-high horizontal row with a label panel and an input field with id
 * cameraMinimalAngle, starting at 10. owner is assigned before the children receive this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraMinAngleRowPanelBuilder extends PanelBuilder {
    final ZoomModel owner;

    CameraMinAngleRowPanelBuilder(ZoomModel zm) {
        this.owner = zm;
        childLayoutHorizontal();
        height("22px");
        panel(new CameraMinAngleTextPanelBuilder(this));
        control(new IntegerInputFieldBuilder(this,
                "cameraMinimalAngle", "10"));
    }
}
