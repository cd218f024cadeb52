/*
 * Builds full-width, right-aligned black text 22 pixels high in the shared font, created with the
 * caller's id and showing 0% at first.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class LightValueLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  LightValueLabel(LightValuePanel parent, String id) {
    super(id);
    this.height("22px");
    this.width("100%");
    this.font(FontManager.getInstance().getFontName());
    this.textHAlignRight();
    this.color(de.lessvoid.nifty.tools.Color.BLACK);
    this.text("0%");
  }
}
