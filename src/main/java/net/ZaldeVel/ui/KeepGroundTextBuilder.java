/*
 * Builds a 22-pixel, black, left-aligned text line in the current font. It shows the localized
 * keepGroundInView string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class KeepGroundTextBuilder extends TextBuilder {
        /**
         * The bundle is reached through five owner links from the row, so each link must already
         * be set when this runs.
         */
        KeepGroundTextBuilder(final KeepGroundRow keepGroundRow){
            	// height
                height("22px");
                // font
                font(FontManager.getInstance().getFontName());
                // alignment and color
                textHAlignLeft();
                color(Color.BLACK);
    // text
                text(keepGroundRow.owner.owner.owner.owner.owner.bundle.getString("keepGroundInView"));
        }
}
