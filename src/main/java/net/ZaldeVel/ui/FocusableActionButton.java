/*
 * Same layout as ActionButton (right aligned, 120 by 22 pixels, 5-pixel side margins), but the
 * button explicitly takes keyboard focus.
 */
package net.ZaldeVel.ui;

final class FocusableActionButton extends de.lessvoid.nifty.controls.button.builder.ButtonBuilder
{
  FocusableActionButton(DeviceButtonRowBuilder parent, String id, String label) {
    super(id, label);
    this.alignRight();
    this.width("120px");
    this.height("22px");
    this.marginLeft("5px");
    this.marginRight("5px");
    this.focusable(true);
  }
}
