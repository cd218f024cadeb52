/*
 * Quarter-width panel that vertically stacks a single checkbox control built with id
 * checkBoxCastShadowPylon.
 */
package net.ZaldeVel.ui;

final class CastShadowPylonPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  CastShadowPylonPanel(ShadowPylonRowPanel parent) {
    this.width("25%");
    this.childLayoutVertical();
    this.control(new RightAlignedCheckbox2(this, "checkBoxCastShadowPylon"));
  }
}
