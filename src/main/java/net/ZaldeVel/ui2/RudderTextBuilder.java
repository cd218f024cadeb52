/*
 * Builds a black, left-aligned label 22px high in the FontManager's current font, showing the
 * localized rudder string from the bundle six owner links above the RudderRowPanel parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class RudderTextBuilder extends TextBuilder
{
 RudderTextBuilder(final RudderRowPanel parent)
 {
  height("22px");
  font(FontManager.getInstance().getFontName());
  textHAlignLeft();
  this.color(Color.BLACK);
  this.text(parent.owner.owner.owner.owner.owner.owner.bundle.getString("rudder"));
 }
}
