package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for Controller1 section.
 */
final class Controller1PanelBuilder extends PanelBuilder {
	/**
	 * Constructor for Controller1PanelBuilder.
	 *
	 * @param parent  Parent CurveControlsPanelBuilder.
	 */
	Controller1PanelBuilder(CurveControlsPanelBuilder parent) {
		childLayoutVertical();
		// Percent label, slider and throttle label stack vertically; the 1 in each id keeps them
		// apart from Controller0's.
		text(new SliderPercentTextBuilder(this, "#controller1Percent"));
		control(new CenteredSliderBuilder(this, "#slider1", true));
		text(new SliderValueTextBuilder(this, "#controller1Throttle"));
	}
}
