/*
 * Non-focusable button preset 185 by 22 pixels with a 7-pixel right margin, for a button strip.
 */
package net.ZaldeVel.ui;

final class FixedWidthButton extends de.lessvoid.nifty.controls.button.builder.ButtonBuilder
{
  FixedWidthButton(ButtonStripPanel parent, String id, String label) {
    super(id, label);
    this.width("185px");
    this.height("22px");
    this.focusable(false);
    this.marginRight("7px");
  }
}
