/*
 * Builds a black label, 300 by 20 pixels, left aligned with 4-pixel padding, in the shared font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class IgnorePitchThrustLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  IgnorePitchThrustLabel(PitchThrustPanelBuilder parent) {
    this.width("300px");
    this.alignLeft();
    this.textHAlignLeft();
    this.height("20px");
    this.font(FontManager.getInstance().getFontName());
    this.paddingLeft("4px");
    this.color(de.lessvoid.nifty.tools.Color.BLACK);
    // Reaches the strings bundle through the parent's settings field, then two owner links, and
    // looks up the ignorePitchThrust key.
    this.text(parent.settings.owner.owner.strings.getString("ignorePitchThrust"));
  }
}
