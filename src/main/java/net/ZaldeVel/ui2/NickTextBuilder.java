/*
 * Builds a black, left-aligned label 22px high in the FontManager's current font, showing the
 * localized cyclicNick string reached through parent.owner.parent and four more owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class NickTextBuilder extends TextBuilder
{
 NickTextBuilder(final NickTextPanelBuilder parent)
 {
  height("22px");
  font(FontManager.getInstance().getFontName());
  textHAlignLeft();
  this.color(Color.BLACK);
  this.text(parent.owner.parent.owner.owner.owner.owner.bundle.getString("cyclicNick"));

 }
}
