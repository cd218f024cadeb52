/*
 * Builds a black, left-aligned label 22px high in the FontManager's current font, showing the
 * localized height string from the dialog bundle three owner links above the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class HeightTextBuilder extends TextBuilder
{
 HeightTextBuilder(final HeightPanel parent)
 {
  height("22px");
  font(FontManager.getInstance().getFontName());
  textHAlignLeft();
  this.color(Color.BLACK);
  this.text(parent.owner.owner.owner.dialog.bundle.getString("height"));
 }
}
