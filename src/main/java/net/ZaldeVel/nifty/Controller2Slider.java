/*
 * Slider 100 pixels tall covering -100 to 100 in steps of one, starting at zero. Passing true to
 * the superclass makes it vertical.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class Controller2Slider extends SliderBuilder {

	Controller2Slider(Controller2Panel controller2Panel, String id, boolean verticalOption) {
		super(id, true);
		alignCenter();
		this.height("100px");
		min(-100.0f);
	  max(100.0f);
	  initial(0f);
	  stepSize(1.0f);
	  buttonStepSize(1.0f);
	}
}
