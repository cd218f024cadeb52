package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * A text box with the view configuration text.
 * 
 */

final class ViewConfigTextBuilder extends TextBuilder{
	ViewConfigTextBuilder(final HelixBarPanel3 parent){
	    super();
		
		this.style("helixtext");
	    
	    // Text comes from the bundle seven owners up; a missing "viewConfig" key throws
	    // MissingResourceException.
	    this.text(parent.owner.owner.owner.owner.owner.owner.owner.bundle.getString("viewConfig"));
	}
}
