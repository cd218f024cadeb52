/*
 * Builds a centred vertical slider 100px high with the given id, ranging from -100 to 100,
 * starting at 0 and stepping by 1.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class SecondPercentSliderBuilder extends SliderBuilder {
	SecondPercentSliderBuilder(Controller3Panel paramController3Panel, String paramString, boolean paramBoolean) {
		super(paramString, true);
		alignCenter();
		height("100px");
		min(-100.0F);
		max(100.0F);
		initial(0.0F);
		stepSize(1.0F);
		buttonStepSize(1.0F);
	}
}
