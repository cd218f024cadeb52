/*
 * Builds a centred vertical slider 100px high with the given id, ranging from -125 to 125,
 * starting at 0 and stepping by 1.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.slider.builder.SliderBuilder;

final class WideSliderBuilder extends SliderBuilder {
	WideSliderBuilder(Controller4PanelBuilder paramController4PanelBuilder, String paramString, boolean paramBoolean) {
		super(paramString, true);
		alignCenter();
		height("100px");
		min(-125.0F);
		max(125.0F);
		initial(0.0F);
		stepSize(1.0F);
		buttonStepSize(1.0F);
	}
}
