/*
 * Builds a 22px-high, black, left-aligned label with the localized noSafetyZone string, read via
 * the row's section field and seven owner levels.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class NoSafetyZoneTextBuilder
  extends TextBuilder
{
  NoSafetyZoneTextBuilder(ContentRowPanelBuilder paramContentRowPanelBuilder)
  {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    text(paramContentRowPanelBuilder.section.owner.owner.owner.owner.owner.owner.owner.bundle.getString("noSafetyZone"));
  }
}
