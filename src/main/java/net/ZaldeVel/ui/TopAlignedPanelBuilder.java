/*
 * Builds a vertical panel aligned to the top, with text aligned to the top, holding one
 * ContentPanelBuilder2 panel that receives this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TopAlignedPanelBuilder extends PanelBuilder {
	final SelectionSettings owner;
	
	
	TopAlignedPanelBuilder(SelectionSettings aowner)  {
		owner = aowner;
	    this.childLayoutVertical();
		this.valignTop();
	    this.textVAlignTop();
	    this.panel(new ContentPanelBuilder2(this));
	  }	
}
