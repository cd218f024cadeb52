/*
 * Configures a text element under the given id, full width and 22 pixels high, drawing black
 * right-aligned text in the shared font; its initial text is "100%".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/** 
 * Builder object to create the text item.
 */
final class PercentTextBuilder extends TextBuilder {     
    
    PercentTextBuilder(final RightAlignedSliderValuePanelBuilder panel, String id) {
        super(id);
        height("22px");
        width("100%");
        font(FontManager.getInstance().getFontName());
        textHAlignRight();
        Color black = Color.BLACK;
        color(black);
        text("100%");
    }
}
