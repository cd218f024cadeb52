/*
 * Quarter-width panel that vertically stacks a single checkbox control with id
 * checkBoxReceiveShadowPylon.
 */
package net.ZaldeVel.ui;

final class ShadowPylonPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  ShadowPylonPanel(ShadowPylonRowPanel parent) {
    this.width("25%");
    this.childLayoutVertical();
    this.control(new RightAlignedCheckBox(this, "checkBoxReceiveShadowPylon"));
  }
}
