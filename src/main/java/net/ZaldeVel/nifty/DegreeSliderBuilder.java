/*
 * Slider 100 pixels tall covering -125 to 125 in steps of one, starting at zero. Passing true to
 * the superclass makes it vertical.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class DegreeSliderBuilder extends SliderBuilder {

	DegreeSliderBuilder(Controller3PanelBuilder panel, String id, boolean verticalOption) {
		super(id, true);
		alignCenter();
		this.height("100px");
		min(-125.0f);
	  max(125.0f);
	  initial(0f);
	  stepSize(1.0f);
	  buttonStepSize(1.0f);
	}
}
