/*
 * Builds a 22px-high, black, left-aligned label with the localized smokeVideoHeli string, read
 * from the bundle eight owner levels above the row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class SmokeVideoTextBuilder
  extends TextBuilder
{
  SmokeVideoTextBuilder(ReceiveShadowBallRow paramReceiveShadowBallRow)
  {
    height("22px");
    font(FontManager.getInstance().getFontName());
    textHAlignLeft();
    color(Color.BLACK);
    text(paramReceiveShadowBallRow.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("smokeVideoHeli"));
  }
}
