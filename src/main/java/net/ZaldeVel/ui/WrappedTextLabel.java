/*
 * Fills its parent with black, left-aligned, vertically centred wrapping text in the shared font.
 * The text is the label field reached through four owner links above the warning content panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class WrappedTextLabel extends TextBuilder {
    WrappedTextLabel(WarningContentPanel warningContentPanel) {
        width("100%");
        height("100%");
        wrap(true);
        focusable(false);
        textHAlignLeft();
        textVAlignCenter();
        color(Color.BLACK);
        text(warningContentPanel.owner.owner.owner.owner.label);
        font(FontManager.getInstance().getFontName());
    }
}
