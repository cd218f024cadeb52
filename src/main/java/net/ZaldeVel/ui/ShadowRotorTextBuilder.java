/*
 * Builds a 22px-high, black, left-aligned label with the localized shadowRotor string, read from
 * the bundle four owner levels above the row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ShadowRotorTextBuilder
  extends TextBuilder
{
  ShadowRotorTextBuilder(ShadowRowBuilder paramShadowRowBuilder)
  {
    height("22px");
    font(FontManager.getInstance().getFontName());
    color(Color.BLACK);
    textHAlignLeft();
    text(paramShadowRowBuilder.owner.owner.owner.owner.bundle
      .getString("shadowRotor"));
  }
}
