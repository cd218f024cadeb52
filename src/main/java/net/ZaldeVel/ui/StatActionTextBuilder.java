/*
 * Configures a left-aligned, black, 20-pixel-high text heading 60% of its row wide, in the shared
 * font with 4 pixels of left padding, labelled from the popup bundle's "statAction" entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/** 
 * Builder object to create the heading for the action column.
 */
final class StatActionTextBuilder extends TextBuilder {     
    
    StatActionTextBuilder(final StatisticsPopup popup) {
        
        width("60%");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        Color black = Color.BLACK;
        color(black);
        text(popup.bundle.getString("statAction"));
    }
}
