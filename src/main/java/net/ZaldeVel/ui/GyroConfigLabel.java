/*
 * Builds a black, left-aligned, 20-pixel-high heading whose text comes from the resource bundle
 * key GyroConfig.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class GyroConfigLabel
extends TextBuilder
{
  
  
  
  
  GyroConfigLabel(ConfigPanel outerReference) {
    alignLeft();
    textHAlignLeft();
    height("20px");
    font(FontManager.getInstance().getFontName());
    paddingLeft("4px");
    color(Color.BLACK);
    // Every link in this owner chain must be set when the constructor runs, and a missing
    // GyroConfig key makes getString throw.
    text(outerReference.owner.owner.owner.owner.owner.owner.owner.owner.resourceBundle.getString("GyroConfig"));
  }
}
