/*
 * Builds a vertical column stacking a percent text, a CenteredSlider with id #slider2 and a
 * DegreeLabel, each with a controller-2 id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class Controller2PanelBuilder  extends PanelBuilder{
	
	Controller2PanelBuilder(StickPanelBuilder paramStickPanelBuilder) {
	
		childLayoutVertical();
		text(new CenteredPercentTextBuilder(this, "#controller2Percent"));
		control(new CenteredSlider(this, "#slider2", true));
		text(new DegreeLabel(this, "#controller2Pitch"));
		
	}
}
