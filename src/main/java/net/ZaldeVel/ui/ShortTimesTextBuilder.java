/*
 * Configures a left-aligned, black, 20-pixel-high text item 14% of its row wide, in the shared
 * font with 4 pixels of left padding, labelled from the popup bundle's "statTimes" entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/** 
 * Builder object to create the short times dimension.
 */
final class ShortTimesTextBuilder extends TextBuilder {     
    
    ShortTimesTextBuilder(final StatisticsPopup popup) {
        
        width("14%");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        Color black = Color.BLACK;
        color(black);
        text(popup.bundle.getString("statTimes"));
    }
}
