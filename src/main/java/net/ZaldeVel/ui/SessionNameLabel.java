/*
 * Builds a black, left-aligned, 22-pixel-high label whose text comes from the resource bundle key
 * sessionName.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class SessionNameLabel
extends TextBuilder
{
  
  
  
  
  SessionNameLabel(SessionNameRowPanel outerReference) {
    super();
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // Each owner link must be set when this runs, and a missing sessionName key makes getString
    // throw.
    text(outerReference.owner.owner.owner.owner.resourceBundle.getString("sessionName"));
  }
}
