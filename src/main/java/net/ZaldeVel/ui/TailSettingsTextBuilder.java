/*
 * Builds a 22-pixel, black, left-aligned text line in the current font that shows the localized
 * useTailSettings string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class TailSettingsTextBuilder extends TextBuilder {
        /**
         * The strings are reached through four owner links, so each one must already be set.
         */
        TailSettingsTextBuilder(final TailRowBuilder tailRowBuilder){
                // height
                height("22px");
                // font
                font(FontManager.getInstance().getFontName());
                // alignment and color
                textHAlignLeft();
                color(Color.BLACK);
                 // text
                text(tailRowBuilder.owner.owner.owner.owner.strings.getString("useTailSettings"));
        }
}
