/*
 * Builds a fixed, non-localized Log text: 10% wide, 20px high, left-aligned, with 4px padding, in
 * the helixtext style.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

final class TextLogBuilder
  extends TextBuilder
{
  TextLogBuilder(DownloadPopup paramDownloadPopup)
  {
    width("10%");
    alignLeft();
    textHAlignLeft();
    height("20px");
    style("helixtext");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    style("helixtext");
    text("Log");
  }
}
