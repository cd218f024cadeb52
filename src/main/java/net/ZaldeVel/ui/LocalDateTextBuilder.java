/*
 * Builds the local-date column header: 20% wide, left-aligned, 20px high, helixtext style and
 * shared font, with its text taken from the popup's localDate bundle entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

/**
 * Defines the header text of the local date column.
 * 
 */

final class LocalDateTextBuilder extends TextBuilder{
    LocalDateTextBuilder(final DownloadPopup parent){
        super();
        
	    this.width("20%");
	    this.alignLeft();
		this.textHAlignLeft();
		this.height("20px");
	    this.font(FontManager.getInstance().getFontName()); 
		this.paddingLeft("4px");
		this.style("helixtext");
	 
		this.text(parent.bundle.getString("localDate"));
    }
}
