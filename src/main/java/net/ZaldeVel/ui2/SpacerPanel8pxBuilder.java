/*
 * Builds an empty panel 8 px wide, giving horizontal space between its row neighbours.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel8pxBuilder extends PanelBuilder {
	SpacerPanel8pxBuilder(final FlightPathButtonsPanelBuilder toolbarOwner) {
		this.width("8px");
	}
}
