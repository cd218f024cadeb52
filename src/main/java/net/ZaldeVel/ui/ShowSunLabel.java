/*
 * Builds a black, left-aligned label 22 pixels high in the shared font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class ShowSunLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  ShowSunLabel(BarLeftPanel2 parent) {
    this.height("22px");
    this.font(FontManager.getInstance().getFontName());
    this.color(de.lessvoid.nifty.tools.Color.BLACK);
    this.textHAlignLeft();
    // The strings bundle is reached through the parent's owner, its hud field, then six more owner
    // links, and the showSun key is looked up there.
    this.text(parent.owner.hud.owner.owner.owner.owner.owner.owner.strings.getString("showSun"));
  }
}
