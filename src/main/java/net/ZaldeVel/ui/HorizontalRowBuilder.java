package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The horizontal layout row with the label. 
 * 
 */

final class HorizontalRowBuilder extends PanelBuilder{
	final SoundRowPanel parent;
	
	HorizontalRowBuilder(final SoundRowPanel recv){
		super();
		
		parent = recv;
		
		// Takes 80% of the row, leaving 20% for the other columns.
		this.width("80%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
	    
	    // the label
	    this.text(new FpvTextBuilder(this));
	}
}
