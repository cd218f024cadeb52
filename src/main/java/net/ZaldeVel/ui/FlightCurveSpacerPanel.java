/*
 * An empty 16px-high centered panel with no children, which only adds vertical space.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FlightCurveSpacerPanel extends PanelBuilder {
	FlightCurveSpacerPanel(final FlightTabPanel owner) {
		
		childLayoutCenter();
		height("16px");
	}
}
