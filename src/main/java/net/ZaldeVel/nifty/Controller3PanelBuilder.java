/*
 * Builds a vertical column stacking a percent label, a DegreeSliderBuilder control with id
 * #slider3 and a degree label for controller 3.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class Controller3PanelBuilder extends PanelBuilder {
	Controller3PanelBuilder(StickPanelBuilder paramStickPanelBuilder) {
		childLayoutVertical();
		text(new PercentLabel2Builder(this, "#controller3Percent"));
		control(new DegreeSliderBuilder(this, "#slider3", true));
		text(new DegreeLabelBuilder(this, "#controller3Pitch"));
	}
}
