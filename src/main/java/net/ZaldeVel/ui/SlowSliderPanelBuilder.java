package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Builds the horizontal row with the slider, that takes up 70%
 * of the toolbar.
 * 
 */

final class SlowSliderPanelBuilder extends PanelBuilder{
	SlowSliderPanelBuilder(final ToolbarPanel parent){
		super();
		
		// Takes 70% of the toolbar, leaving 30% for the value label.
		this.width("70%");
		this.childLayoutHorizontal();  
		this.paddingLeft("10px");

        // build a slider control
	    this.control(new SliderBuilder2(this,"sliderSlow", false));
	}
}
