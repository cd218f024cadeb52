/*
 * An empty 6px-high centered panel that adds a small vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FlightSpacerPanel extends PanelBuilder {
	FlightSpacerPanel(final DialogOwner owner) {
		childLayoutCenter();
		height("6px");
	}
}
