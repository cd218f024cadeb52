/*
 * Builds the header label of the download-selection column: 10% wide, left-aligned, helixtext
 * style, shared font, with its text taken from the popup's doDownload bundle entry.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

/**
 * Defines the header text of the download selection column.
 * 
 */

final class DoDownloadTextBuilder extends TextBuilder{
    DoDownloadTextBuilder(final DownloadPopup parent){
        super();
        
	    this.width("10%");
	    this.alignLeft();
		this.textHAlignLeft();
		this.height("20px");
		this.style("helixtext");
	    this.font(FontManager.getInstance().getFontName()); 
		this.paddingLeft("4px");
	 
		this.text(parent.bundle.getString("doDownload"));
    }
}
