/*
 * Builds a horizontal row with 10px left padding that holds the volume label, and keeps its parent
 * row so that the label can reach it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The horizontal panel (layout).
 * 
 */

final class HorizontalTextPanelBuilder extends PanelBuilder{
	final ContentRowPanel parent;
	
	HorizontalTextPanelBuilder(final ContentRowPanel recv){
		super();
		
		parent = recv;

		this.childLayoutHorizontal();
		this.paddingLeft("10px");
	    
	    // the label
	    this.text(new VolumeLabel(this));
	}
}
