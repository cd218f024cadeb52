/*
 * Builds a fixed text label reading 0% that is black, right-aligned, 50 pixels wide and 22 pixels
 * high.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ZeroPercentLabel
extends TextBuilder
{
  
  
  
  
  ZeroPercentLabel(ZoomRowPanel outerReference, String id) {
    // The id lets other code find this label and change its text after the screen is built.
    super(id);
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignRight();
    width("50px");
    color(Color.BLACK);
    text("0%");
  }
}
