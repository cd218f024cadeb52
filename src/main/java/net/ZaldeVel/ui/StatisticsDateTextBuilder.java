/*
 * Builds the statistics popup's date column header: 14% wide, 20px high, black, left-aligned, with
 * the localized statDate text from the popup bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class StatisticsDateTextBuilder
  extends TextBuilder
{
  StatisticsDateTextBuilder(StatisticsPopup paramStatisticsPopup)
  {
    width("14%");
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    color(Color.BLACK);
    text(paramStatisticsPopup.bundle.getString("statDate"));
  }
}
