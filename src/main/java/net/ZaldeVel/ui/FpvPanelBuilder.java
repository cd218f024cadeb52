package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Defines the FPV panel, that contains the checkbox toggle.
 * 
 */

final class FpvPanelBuilder extends PanelBuilder{
	FpvPanelBuilder(final SoundRowPanel parent){
	    super();
	    
	    this.width("20%");
	    this.childLayoutVertical();
	    
	    // The toggle's id is "checkBoxFpvOn"; lookups of this control must use that exact string.
	    this.control(new RightAlignedToggle(this,"checkBoxFpvOn"));
	}
}
