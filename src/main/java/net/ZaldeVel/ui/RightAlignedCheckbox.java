/*
 * Checkbox builder preset 20 by 20 pixels, aligned right within its cast-shadow panel.
 */
package net.ZaldeVel.ui;

final class RightAlignedCheckbox extends de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder
{
  RightAlignedCheckbox(CastShadowPanelBuilder parent, String id) {
    super(id);
    this.alignRight();
    this.height("20px");
    this.width("20px");
  }
}
