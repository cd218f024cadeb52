/*
 * Builds a left-aligned header label, 290 by 20 pixels and indented 10px. It shows black text on
 * the theme's panel color, and its text is the $favorites placeholder.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class FavoritesHeaderLabel extends TextBuilder {
    FavoritesHeaderLabel(final FilterBarPanelBuilder filterBarPanelBuilder) {
        alignLeft();
        width("290px");
        marginLeft("10px");
        height("20px");
        backgroundColor(ColorTheme.panelColor);
        color(Color.BLACK);
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        text("$favorites");
    }
}
