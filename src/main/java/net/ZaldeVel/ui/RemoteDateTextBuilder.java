package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

/**
 * Defines the header text of the remote date column, with a fixed width of 20%.
 * 
 */

final class RemoteDateTextBuilder extends TextBuilder{
    RemoteDateTextBuilder(final DownloadPopup parent){
        super();
        
	    // The remote date header takes 20% of the row, with its text inset 4 px.
	    this.width("20%");
	    this.alignLeft();
		this.textHAlignLeft();
		this.height("20px");
	    this.font(FontManager.getInstance().getFontName());    
	    this.paddingLeft("4px");
	    this.style("helixtext");
	    
		// Text comes from the bundle under the key "remoteDate".
		this.text(parent.bundle.getString("remoteDate"));
    }
}
