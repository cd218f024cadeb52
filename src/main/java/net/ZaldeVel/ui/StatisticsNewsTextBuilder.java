/*
 * Builds the statistics popup's news column header: 72% wide, 20px high, black, left-aligned, with
 * the localized statNews text from the popup bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class StatisticsNewsTextBuilder
  extends TextBuilder
{
  StatisticsNewsTextBuilder(StatisticsPopup paramStatisticsPopup)
  {
    width("72%");
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    color(Color.BLACK);
    text(paramStatisticsPopup.bundle.getString("statNews"));
  }
}
