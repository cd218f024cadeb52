/*
 * Builds a 22px-high, black, left-aligned label showing the localized direction string, read from
 * the bundle four owner levels above the label panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class LabelDirectionTextBuilder
  extends TextBuilder
{
  LabelDirectionTextBuilder(LabelPanelBuilder paramLabelPanelBuilder)
  {
    color(Color.BLACK);
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    text(paramLabelPanelBuilder.owner.owner
      .owner.owner.bundle.getString("direction"));
  }
}
