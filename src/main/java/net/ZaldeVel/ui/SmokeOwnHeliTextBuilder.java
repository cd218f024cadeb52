/*
 * Builds a 22-pixel, black, left-aligned text line in the current font that shows the localized
 * smokeOwnHeli string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class SmokeOwnHeliTextBuilder extends TextBuilder {
        /**
         * The strings are read through eight owner links from the row builder, and each link must
         * be set by the time this runs.
         */
        SmokeOwnHeliTextBuilder(final SmokeRowPanelBuilder smokeRowPanelBuilder){
                // height
                height("22px");
                // font
                font(FontManager.getInstance().getFontName());
                // alignment and color
                textHAlignLeft();
                color(Color.BLACK);
                 // text
                text(smokeRowPanelBuilder.owner.owner.owner.owner.owner.owner.owner.owner.strings.getString("smokeOwnHeli"));
        }
}
