/*
 * Builds a cell 20% of its row's width that stacks a CheckboxVerticalCameraMode control built with
 * the string 'checkBoxVerticalCameraMode'.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel holding the vertical camera mode checkbox.
 */
final class VerticalCameraModePanelBuilder extends PanelBuilder {
    
    VerticalCameraModePanelBuilder(CameraRowPanel g) {
        width("20%");
        childLayoutVertical();
        control(new CheckboxVerticalCameraMode(this, "checkBoxVerticalCameraMode"));
    }
}
