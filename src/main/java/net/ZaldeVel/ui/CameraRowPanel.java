/*
 * Builds a 22px horizontal row holding two child panels, SoftCameraModeTextPanelBuilder and then
 * VerticalCameraModePanelBuilder, from left to right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraRowPanel extends PanelBuilder {
    final OptionsTabOwner owner;

    CameraRowPanel(OptionsTabOwner optionsTabOwner) {
        this.owner = optionsTabOwner;
        childLayoutHorizontal();
        height("22px");
        panel(new SoftCameraModeTextPanelBuilder(this));
        panel(new VerticalCameraModePanelBuilder(this));
    }
}
