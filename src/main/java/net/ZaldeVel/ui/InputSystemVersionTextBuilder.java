/*
 * Builds a 22px-high black left-aligned label that shows which input system is active and its
 * version.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;
import net.java.games.input.Version;

final class InputSystemVersionTextBuilder
  extends TextBuilder
{
  InputSystemVersionTextBuilder(StickRowLeftPanel paramStickOwner)
  {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    // Joins the localized inputSystemActive label, a colon and a space, and the JInput version
    // string into one line of text.
    text(new StringBuilder(String.valueOf(paramStickOwner.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("inputSystemActive"))).append(": ").append(Version.getVersion()).toString());
  }
}
