/*
 * Configures a black text 20% wide and 20px high, right-aligned, in the shared font with 4px left
 * padding. It shows the fastAlgorithm string from the bundle reached through the row builder's
 * owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class FastAlgorithmTextBuilder extends TextBuilder {


    FastAlgorithmTextBuilder(AlgorithmSliderRowBuilder algorithmSliderRowBuilder) {
        width("20%");
        alignRight();
        textHAlignRight();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        color(Color.BLACK);
        text(algorithmSliderRowBuilder.owner.owner.screen.bundle.getString("fastAlgorithm"));
    }
}
