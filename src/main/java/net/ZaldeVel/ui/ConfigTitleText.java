/*
 * Builds a left-aligned, 20px-high helixtext title in the app font, showing the
 * configurationTitleNorth bundle entry reached through the parent's owner chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

final class ConfigTitleText extends TextBuilder {
   ConfigTitleText(ConfigOwner parent) {
      this.alignLeft();
      this.textHAlignLeft();
      this.height("20px");
      this.font(FontManager.getInstance().getFontName());
      this.paddingLeft("4px");
      this.style("helixtext");
      this.text(parent.owner.owner.popup.bundle.getString("configurationTitleNorth"));
   }
}
