/*
 * Builds a fixed HD text, not taken from a bundle: left-aligned, 20px high, 10px left margin,
 * helixtext style.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

final class HdLabelBuilder
  extends TextBuilder
{
  HdLabelBuilder(DownloadPopup paramDownloadPopup)
  {
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    marginLeft("10px");
    style("helixtext");
    text("HD");
  }
}
