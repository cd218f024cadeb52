/*
 * Builds a 22px-high, black, left-aligned label with the localized zoomMaximalAngularVelocity
 * string, read from the bundle five owner levels above the row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ZoomMaxAngularVelocityTextBuilder
  extends TextBuilder
{
  ZoomMaxAngularVelocityTextBuilder(LabelRowBuilder paramLabelRowBuilder)
  {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    text(paramLabelRowBuilder.owner.owner.owner.owner.owner.bundle.getString("zoomMaximalAngularVelocity"));
  }
}
