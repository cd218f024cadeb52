/*
 * Configures a left-aligned, black, 20-pixel-high text heading 57% of its row wide, in the shared
 * font with 4 pixels of left padding, labelled from the popup bundle's "statHelicopter" entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/** 
 * Builder object to create the heading for the helicopter column.
 */
final class HelicopterNameTextBuilder extends TextBuilder {     
    
    HelicopterNameTextBuilder(final StatisticsPopup popup) {
        
        width("57%");
        alignLeft();
        textHAlignLeft();
        height("20px");
        font(FontManager.getInstance().getFontName());
        paddingLeft("4px");
        Color black = Color.BLACK;
        color(black);
        text(popup.bundle.getString("statHelicopter"));
    }
}
