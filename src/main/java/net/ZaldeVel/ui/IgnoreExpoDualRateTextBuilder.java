/*
 * Builds a 300px-wide, 20px-high, black, left-aligned label with 4px left padding.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class IgnoreExpoDualRateTextBuilder
  extends TextBuilder
{
  IgnoreExpoDualRateTextBuilder(ExpoDualRatePanelBuilder paramExpoDualRatePanelBuilder)
  {
    width("300px");
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    color(Color.BLACK);
    // The localized ignoreExpoDualRate text comes from the bundle reached through the panel's
    // settings field and two owner levels.
    text(paramExpoDualRatePanelBuilder.settings.owner.owner.bundle.getString("ignoreExpoDualRate"));
  }
}
