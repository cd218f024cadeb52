/*
 * Builds a full-width, 20px-high text element with the caller's id that starts empty; childClip
 * keeps longer text inside its bounds.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

final class LogTextBuilder
  extends TextBuilder
{
  LogTextBuilder(DownloadPopup paramDownloadPopup, String paramString)
  {
    super(paramString);
    width("100%");
    alignLeft();
    textHAlignLeft();
    height("20px");
    childClip(true);
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    style("helixtext");
    text("");
  }
}
