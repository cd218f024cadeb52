/*
 * Builds a full-width, left-aligned 20px black text with 4px side margins, whose content comes
 * from the using control's mode parameter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ModeTextBuilder extends TextBuilder {
        
        ModeTextBuilder(final LabelPanelBuilder labelPanel) {
        width("100%");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        marginLeft("4px");
        marginRight("4px");
        color(Color.BLACK);
        text("$mode");
    }
}
