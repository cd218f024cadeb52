/*
 * Builds a black, left-aligned, 22-pixel-high text label whose text comes from the resource bundle
 * key useAmbientSound.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class AmbientSoundLabel
extends TextBuilder
{
  
  
  
  
  AmbientSoundLabel(SettingRowBuilder outerReference) {
    super();
    height("22px");
    color(Color.BLACK);
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // Each owner link in this chain must already be set when the constructor runs, and getString
    // throws if the key is absent.
    text(outerReference.owner.hud.owner.owner.owner.owner.owner.owner.resourceBundle.getString("useAmbientSound"));
  }
}
