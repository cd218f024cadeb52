/*
 * Builds an empty, left-aligned 20px black text with the given id and 4px insets on both sides;
 * childClip cuts off text that is wider than the element.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ClippedTextBuilder extends TextBuilder {

        ClippedTextBuilder(final DatePanelBuilder rollHelix, final String id) {
        super(id);
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        paddingRight("4px");
        childClip(true);
        color(Color.BLACK);
        text("");
    }
}
