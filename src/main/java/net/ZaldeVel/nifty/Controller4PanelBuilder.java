/*
 * Builds a vertical column stacking a 0% text, a wide slider with id #slider4 from -125 to 125,
 * and a 0° text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class Controller4PanelBuilder extends PanelBuilder {
	Controller4PanelBuilder(StickPanelBuilder paramStickPanelBuilder) {
		childLayoutVertical();
		text(new PercentValueTextBuilder(this, "#controller4Percent"));
		control(new WideSliderBuilder(this, "#slider4", true));
		text(new DegreeValueTextBuilder(this, "#controller4Pitch"));
	}
}
