package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for Controller0 section.
 */
final class Controller0PanelBuilder extends PanelBuilder {
	/**
	 * Constructor for Controller0PanelBuilder.
	 *
	 * @param parent  Parent CurveControlsPanelBuilder.
	 */
	Controller0PanelBuilder(CurveControlsPanelBuilder parent) {
		childLayoutVertical();
		// Percent label, slider and throttle label stack vertically; the 0 in each id keeps them
		// apart from Controller1's.
		text(new PercentLabelBuilder(this, "#controller0Percent"));
		control(new ThrottleSliderBuilder(this, "#slider0", true));
		text(new ZeroLabelBuilder(this, "#controller0Throttle"));
	}
}
