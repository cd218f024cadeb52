/*
 * Builds an empty, left-aligned 20px text with the given id; it takes the width left over in its
 * row (*) and uses ColorTheme.textColor.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

final class EmptyTextBuilder2 extends TextBuilder {
       
        EmptyTextBuilder2(final HeliPanel heliPanel, final String id) {
        super(id);
        width("*");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        color(ColorTheme.textColor);
        text("");
    }
}
