/*
 * Preset for a Nifty button in a device button row: right aligned, 120 by 22 pixels, with 5-pixel
 * margins on both sides.
 */
package net.ZaldeVel.ui;

final class ActionButton extends de.lessvoid.nifty.controls.button.builder.ButtonBuilder
{
  ActionButton(DeviceButtonRowBuilder parent, String id, String label) {
    super(id, label);
    this.alignRight();
    this.width("120px");
    this.height("22px");
    this.marginLeft("5px");
    this.marginRight("5px");
  }
}
