/*
 * Builds the name-column header label: 30% wide, left-aligned, 20px high, helixtext style and
 * shared font, with its text taken from the popup's DownloadName bundle entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

/**
 * Defines the header text of the name column.
 * 
 */

final class DownloadNameTextBuilder extends TextBuilder{
    DownloadNameTextBuilder(final DownloadPopup parent){
        super();
        
	    this.width("30%");
	    this.alignLeft();
		this.textHAlignLeft();
		this.height("20px");
	    this.font(FontManager.getInstance().getFontName());
		this.paddingLeft("4px");
		this.style("helixtext");
	 
		this.text(parent.bundle.getString("DownloadName"));
    }
}
