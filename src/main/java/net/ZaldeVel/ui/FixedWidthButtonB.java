/*
 * Non-focusable button preset 185 by 22 pixels with a 7-pixel right margin, matching
 * FixedWidthButton.
 */
package net.ZaldeVel.ui;

final class FixedWidthButtonB extends de.lessvoid.nifty.controls.button.builder.ButtonBuilder
{
  FixedWidthButtonB(ButtonStripPanel parent, String id, String label) {
    super(id, label);
    this.width("185px");
    this.height("22px");
    this.focusable(false);
    this.marginRight("7px");
  }
}
