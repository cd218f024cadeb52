/*
 * Builds a black, left-aligned label 22 pixels high in the shared font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class WindActiveLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  WindActiveLabel(WindRowBuilder parent) {
    this.height("22px");
    this.font(FontManager.getInstance().getFontName());
    this.textHAlignLeft();
    this.color(de.lessvoid.nifty.tools.Color.BLACK);
    // Looks up the windActive key in the strings bundle four owner links above the wind row.
    this.text(parent.owner.owner.owner.owner.strings.getString("windActive"));
  }
}
