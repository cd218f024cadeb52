/*
 * Builds a 22px horizontal row that puts a label panel before an integer field whose id is
 * cameraVerticalZoomMaximalAngularVelocity and whose initial text is "30".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraAngularPanel extends PanelBuilder {
    final OptionsTabOwner owner;

    CameraAngularPanel(OptionsTabOwner optionsTabOwner) {
        this.owner = optionsTabOwner;
        childLayoutHorizontal();
        height("22px");
        panel(new EightyPercentRowBuilder(this));
        control(new IntegerFieldBuilder2(this, "cameraVerticalZoomMaximalAngularVelocity", "30"));
    }
}
