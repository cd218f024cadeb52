/*
 * Builds a 22-pixel-high, black, left-aligned label with the fixed text "Z:" in the FontManager
 * font. The capsule argument is ignored, so the text is never localized.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ZLabelBuilder extends TextBuilder {
    ZLabelBuilder(final FpvRowBuilder capsule) {
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        this.text("Z:");
    }
}
