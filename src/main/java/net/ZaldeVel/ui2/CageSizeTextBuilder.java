/*
 * Builds a black, left-aligned label 22px high in the FontManager's current font, showing the
 * localized cageSize string found four owner links above the SizeRowPanel parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class CageSizeTextBuilder extends TextBuilder
{
 CageSizeTextBuilder(final SizeRowPanel parent)
 {
  height("22px");
  font(FontManager.getInstance().getFontName());
  textHAlignLeft();
  this.color(Color.BLACK);
  this.text(parent.owner.owner.owner.owner.bundle.getString("cageSize"));
 }
}
