/*
 * Same preset as FixedWidthButton: non-focusable, 185 by 22 pixels, with a 7-pixel right margin.
 */
package net.ZaldeVel.ui;

final class FixedWidthButtonAlt extends de.lessvoid.nifty.controls.button.builder.ButtonBuilder
{
  FixedWidthButtonAlt(ButtonStripPanel parent, String id, String label) {
    super(id, label);
    this.width("185px");
    this.focusable(false);
    this.height("22px");
    this.marginRight("7px");
  }
}
