/*
 * Configures a black text 20% wide and 20px high, left-aligned, in the shared font with 4px left
 * padding. It shows the slowAlgorithm string from the bundle reached through the row builder's
 * owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class SlowAlgorithmTextBuilder extends TextBuilder {


    SlowAlgorithmTextBuilder(AlgorithmSliderRowBuilder algorithmSliderRowBuilder) {
        width("20%");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        color(Color.BLACK);
        text(algorithmSliderRowBuilder.owner.owner.screen.bundle.getString("slowAlgorithm"));
    }
}
