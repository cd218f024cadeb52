/*
 * Builds a 22px horizontal row that puts a SettingsRowPanel label before a PositiveNumberField
 * with id cameraVerticalZoomTimeConstant and initial text "30".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraTimeConstantPanel extends PanelBuilder {
    final OptionsTabOwner owner;

    CameraTimeConstantPanel(OptionsTabOwner optionsTabOwner) {
        this.owner = optionsTabOwner;
        childLayoutHorizontal();
        height("22px");
        panel(new SettingsRowPanel(this));
        control(new PositiveNumberField(this, "cameraVerticalZoomTimeConstant", "30"));
    }
}
