/*
 * Builds a 100px by 20px left-aligned black text, 10px in from the left, whose content comes from
 * the using control's text23 parameter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class NoteTextBuilder extends TextBuilder {

        NoteTextBuilder(final OptionRowCPanelBuilder optionRow) {
        width("100px");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        color(Color.BLACK);
        marginLeft("10px");
        text("$text23");
    }
}
