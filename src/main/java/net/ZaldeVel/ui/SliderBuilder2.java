/*
 * Builds a 22-pixel slider from 30 to 130 starting at 100, moving 1 per step and 2 per button
 * press.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class SliderBuilder2 extends SliderBuilder {
    SliderBuilder2(SlowSliderPanelBuilder b, String s, boolean flag) {
	// Always horizontal, whatever flag is passed.
	super(s, false);
	height("22px");
	min(30F);
	max(130F);
	initial(100F);
	stepSize(1.0F);
	buttonStepSize(2.0F);
    }
}
