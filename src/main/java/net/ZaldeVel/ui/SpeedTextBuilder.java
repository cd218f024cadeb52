/*
 * Builds a 22px-high, black, left-aligned text in the shared font showing the localized speed
 * string from the bundle reached through the parent chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class SpeedTextBuilder extends TextBuilder {
   SpeedTextBuilder(LabelRowPanel parent) {
      this.height("22px");
      this.color(Color.BLACK);
      this.font(FontManager.getInstance().getFontName());
      this.textHAlignLeft();
      this.text(
         parent.owner.owner.owner.owner.bundle.getString("speed"));
   }
}
