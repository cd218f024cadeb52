/*
 * Configures a fixed text "1" under the given id, 20% wide and 20px high. It is right-aligned,
 * black, in the shared font, with 4px left padding.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class OneTextBuilder extends TextBuilder {


    OneTextBuilder(AlgorithmSliderRowBuilder algorithmSliderRowBuilder, String name) {
        super(name);
        width("20%");
        alignRight();
        textHAlignRight();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        color(Color.BLACK);
        text("1");
    }
}
