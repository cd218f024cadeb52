/*
 * Builds a 22px-high, black, left-aligned label with the localized port string, read from the
 * bundle four owner levels above the row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class PortTextBuilder
  extends TextBuilder
{
  PortTextBuilder(ButtonRowLeft paramButtonRowLeft)
  {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    text(paramButtonRowLeft.owner.owner.owner.owner.bundle.getString("port"));
  }
}
