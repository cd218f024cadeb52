/*
 * Builds a black, left-aligned label 22 pixels high in the shared font. Its text is the
 * canvasWidth string, taken from the strings bundle reached by following four owner links up from
 * the column builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class CanvasWidthLabel extends TextBuilder {
    CanvasWidthLabel(final ColumnBuilder columnBuilder0) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        ColumnBuilder columnBuilder1 = columnBuilder0;
        text(columnBuilder0.owner.owner.owner.owner.strings.getString("canvasWidth"));
    }
}
