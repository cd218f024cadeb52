/*
 * Builds a 22px-high, black, left-aligned text in the shared font showing the localized
 * saveSettingsText string from the bundle reached through the parent chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class SaveSettingsTextBuilder extends TextBuilder {
   SaveSettingsTextBuilder(SettingsRowBuilder parent) {
      this.height("22px");
      this.font(FontManager.getInstance().getFontName());
      this.textHAlignLeft();
      this.color(Color.BLACK);
      this.text(parent.owner.owner.owner.owner.bundle.getString("saveSettingsText"));
   }
}
