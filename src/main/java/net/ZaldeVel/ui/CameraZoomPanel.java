/*
 * Builds a 22px horizontal row that puts a value label panel before a text field with id
 * cameraVerticalZoomInnerArea and initial text "30".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraZoomPanel extends PanelBuilder {
    final OptionsTabOwner owner;

    CameraZoomPanel(OptionsTabOwner optionsTabOwner) {
        this.owner = optionsTabOwner;
        childLayoutHorizontal();
        height("22px");
        panel(new CameraZoomValuePanelBuilder(this));
        control(new ZoomValueTextFieldBuilder(this, "cameraVerticalZoomInnerArea", "30"));
    }
}
