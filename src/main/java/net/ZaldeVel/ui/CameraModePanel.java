/*
 * Panel taking 20% of its row's width that vertically stacks one checkbox control with id
 * checkBoxHorizontalCameraMode.
 */
package net.ZaldeVel.ui;

final class CameraModePanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  CameraModePanel(DualRowPanel parent) {
    this.width("20%");
    this.childLayoutVertical();
    this.control(new RightAlignedCheckBoxB(this, "checkBoxHorizontalCameraMode"));
  }
}
