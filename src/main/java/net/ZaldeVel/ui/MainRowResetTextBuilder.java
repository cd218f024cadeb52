/*
 * Builds a 22px-high, black, left-aligned label with the localized useResetAsCrash string, read
 * from the bundle eight owner levels above the panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class MainRowResetTextBuilder
  extends TextBuilder
{
  MainRowResetTextBuilder(CrashResetLabelPanel paramMainRowOwner)
  {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    text(paramMainRowOwner.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("useResetAsCrash"));
  }
}
