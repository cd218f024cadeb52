/*
 * Builds a 22-pixel-high, black, left-aligned label in the FontManager font. It shows the
 * localized "volume" string, taken from the bundle four owner links above the capsule.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class VolumeTextBuilder extends TextBuilder {
    VolumeTextBuilder(final LabelRowBuilder2 capsule) {
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        this.text(capsule.owner.owner.owner.owner.bundle.getString("volume"));
    }
}
