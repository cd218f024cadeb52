/*
 * Builds a 22px-high, left-aligned black text element in the shared font. Its content starts as an
 * empty string.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class BlackLeftTextBuilder extends TextBuilder {
    BlackLeftTextBuilder(SpeedRowPanel parent) {
        height("22px");
        font(FontManager.getInstance().getFontName());

        textHAlignLeft();
        color(Color.BLACK);

        text("");
    }
}
