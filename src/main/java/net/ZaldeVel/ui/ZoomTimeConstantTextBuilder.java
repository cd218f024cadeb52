/*
 * Builds a 22-pixel, black, left-aligned text line in the current font that shows the localized
 * zoomTimeConstant string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ZoomTimeConstantTextBuilder extends TextBuilder {
        /**
         * The bundle is reached through five owner links from the input row, so every link must be
         * set before construction.
         */
        ZoomTimeConstantTextBuilder(final InputRow inputRow){
                        // height
                        height("22px");
                        // font
                        font(FontManager.getInstance().getFontName());
                        // alignment and color
                        textHAlignLeft();
                        color(Color.BLACK);
                        // text
                        text(inputRow.owner.owner.owner.owner.owner.bundle.getString("zoomTimeConstant"));
    }
}
