/*
 * Builds a 22px, black, left-aligned label of the shadow window; each constructor looks up its own
 * text and init applies the common style.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * Label of the cage and balloon rows of the shadow window.
 */
final class RowLabelBuilder extends TextBuilder {
    /**
     * Cage row: the text is reached through the panel's parent and three owner links.
     */
    RowLabelBuilder(final HalfWidthRowPanel panel) {
        init(panel.parent.owner.owner.owner.bundle.getString("cageConfiguration"));
    }

    /**
     * Balloon row: the same bundle is reached through four owner links instead.
     */
    RowLabelBuilder(final HalfWidthLabelPanel panel) {
        init(panel.owner.owner.owner.owner.bundle.getString("statBallons"));
    }

    private void init(String label) {
        height("22px");
        font(FontManager.getInstance().getFontName());
        textHAlignLeft();
        color(Color.BLACK);
        text(label);
    }
}
