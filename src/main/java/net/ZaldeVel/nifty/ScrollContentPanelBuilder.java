package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ScrollContentPanelBuilder extends PanelBuilder {


	/**
	 * Same 300x230 size and 180px steps as ScrollPanelBuilder2, but set up without the horizontal
	 * and vertical flags.
	 */
	ScrollContentPanelBuilder(ListPanelBuilder listPanelBuilder, String id) {
		super(id);
		width("300px");
		height("230px");
		
    // This is the step size for scrolling at a time for the 
    // down arrow
		set("buttonStepSizeY", "180");
		// this is for clicking in the bar part, paging down the window
    set("stepSizeY", "180");
		
		childLayoutVertical();
		// Children outside the 300x230 bounds are hidden.
		childClip(true);

		
		backgroundColor(ColorTheme.panelColor);
		
		
	}
}
