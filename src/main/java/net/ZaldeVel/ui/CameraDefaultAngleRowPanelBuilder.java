/*
 * Builds a 22-pixel-high horizontal row with a label panel and an input field with id
 * cameraDefaultAngle, starting at 30. owner is assigned before the children receive this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraDefaultAngleRowPanelBuilder extends PanelBuilder {
    final ZoomModel owner;

    CameraDefaultAngleRowPanelBuilder(ZoomModel zm) {
        this.owner = zm;
        childLayoutHorizontal();
        height("22px");
        panel(new ZoomDefaultAngleOwner(this));
        control(new CameraDefaultAngleFieldBuilder(this,
                "cameraDefaultAngle", "30"));
    }
}
