/*
 * Builds a left-aligned, 20px-high text taking 10% of its row's width, showing the localized
 * downloadUpdate string from the popup's bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

final class DownloadUpdateTextBuilder
  extends TextBuilder
{
  DownloadUpdateTextBuilder(DownloadPopup paramDownloadPopup)
  {
    width("10%");
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    style("helixtext");
    text(paramDownloadPopup.bundle.getString("downloadUpdate"));
  }
}
