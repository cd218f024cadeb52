/*
 * Builds a black, left-aligned label 22 pixels high in the shared font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class VolumeLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  VolumeLabel(HorizontalTextPanelBuilder parent) {
    this.height("22px");
    this.font(FontManager.getInstance().getFontName());
    this.color(de.lessvoid.nifty.tools.Color.BLACK);
    this.textHAlignLeft();
    // The path starts with the parent's parent field, not owner, then follows three owner links to
    // the strings bundle for the volume key.
    this.text(parent.parent.owner.owner.owner.strings.getString("volume"));
  }
}
