/*
 * Builds a 270px wide text with the given id that wraps within that width, fills the remaining
 * height (*) and starts at the top left, in black with the shared font.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class WrappedTextBuilder extends TextBuilder {

        WrappedTextBuilder(final TextPanelBuilder textPanel, final String id) {
        super(id);
        childLayoutVertical();
        width("270px");
        height("*");
        textHAlignLeft();
        textVAlignTop();
        marginLeft("5px");
        wrap(true);
        font(FontManager.getInstance().getFontName());
        color(Color.BLACK);
        text("t\\#ff0000#est");
    }
}
