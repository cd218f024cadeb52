/*
 * Builds a fixed 370x1500px block of black, word-wrapped text in the current font, aligned to the
 * top left. It cannot take focus and shows the given text for a scroll panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text builder for scrollable content.
 */
final class ScrollableTextBuilder extends TextBuilder {
    ScrollableTextBuilder(
            final ScrollPanelBuilder2 panel,
            final String text
    ) {
        width("370px");
        height("1500px");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        textHAlignLeft();
        textVAlignTop();
        wrap(true);
        focusable(false);
        color(Color.BLACK);
        text(text);
    }
}
