package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The label, note that the text is right aligned and has a
 * fixed width of 30% forcing the slider to the right side.
 * 
 */

final class RightAlignedSliderValuePanelBuilder extends PanelBuilder{
	RightAlignedSliderValuePanelBuilder(final ToolbarPanel parent){
		super();

	    // Fixed 30% of the toolbar, leaving the rest to the slider.
	    this.width("30%");
	    this.childLayoutVertical();
	    this.alignRight();
	        
	    // The value text is found by the id "sliderSlowValue".
	    this.text(new PercentTextBuilder(this,"sliderSlowValue"));
	}
}
