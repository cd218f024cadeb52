/*
 * Builds a 22px-high, black, left-aligned text in the shared font showing the localized password
 * string from the bundle reached through the parent chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class PasswordTextBuilder extends TextBuilder {
   PasswordTextBuilder(PasswordRowBuilder parent) {
      this.height("22px");
      this.font(FontManager.getInstance().getFontName());
      this.textHAlignLeft();
      this.color(Color.BLACK);
      this.text(
         parent.owner.parent.owner.owner.bundle.getString("password"));
   }
}
