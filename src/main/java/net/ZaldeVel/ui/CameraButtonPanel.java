/*
 * Builds a horizontal row with a focusable OK button and then a Cancel button, their captions read
 * from the bundle reached three owner links above the options tab.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CameraButtonPanel extends PanelBuilder {
    CameraButtonPanel(OptionsTabOwner optionsTabOwner) {
        childLayoutHorizontal();
        control(new FocusableHalfButton(this, "cameraButtonOk", optionsTabOwner.owner.owner.owner.bundle.getString("buttonOK")));
        control(new HalfWidthButton(this, "cameraButtonCancel", optionsTabOwner.owner.owner.owner.bundle.getString("buttonCancel")));
    }
}
