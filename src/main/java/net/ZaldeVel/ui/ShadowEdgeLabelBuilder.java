/*
 * Builds a 22px-high black label, left-aligned in the current font. Its text is the shadowEdge
 * bundle string, reached through four owner links from the panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text builder for shadow edge setting label.
 */
final class ShadowEdgeLabelBuilder extends TextBuilder {
    ShadowEdgeLabelBuilder(final EdgeFilterPanel panel) {
        height("22px");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(panel.owner.owner.owner.owner.strings.getString("shadowEdge"));
    }
}
