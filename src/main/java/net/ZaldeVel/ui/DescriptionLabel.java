/*
 * Builds wrapping, non-focusable black text that fills its parent, left aligned and vertically
 * centered in the shared font.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.nifty.FontManager;

final class DescriptionLabel extends de.lessvoid.nifty.builder.TextBuilder
{
  DescriptionLabel(SettingsSectionBuilder parent) {
    this.width("100%");
    this.height("100%");
    this.wrap(true);
    this.focusable(false);
    this.textHAlignLeft();
    this.textVAlignCenter();
    this.color(de.lessvoid.nifty.tools.Color.BLACK);
    // Shows the message field held three owner links above the section builder, so the text is
    // fixed when this builder is created.
    this.text(parent.owner.owner.owner.message);
    this.font(FontManager.getInstance().getFontName());
  }
}
