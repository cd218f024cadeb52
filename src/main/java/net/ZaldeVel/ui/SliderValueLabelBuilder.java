/*
 * Builds a 22px-high, full-width black label with the given id, right-aligned in the current font.
 * Its text starts as 0%.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Slider value label builder.
 */
final class SliderValueLabelBuilder extends TextBuilder {
    SliderValueLabelBuilder(final SoundValuePanelBuilder panel, final String id) {
        super(id);
        height("22px");
        width("100%");
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        color(Color.BLACK);
        textHAlignRight();
        text("0%");
    }
}
