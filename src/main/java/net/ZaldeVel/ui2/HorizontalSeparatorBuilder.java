/*
 * Builds an empty Nifty panel with a fixed width of 8px.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HorizontalSeparatorBuilder extends PanelBuilder {

	HorizontalSeparatorBuilder(StartTrainingRowPanelBuilder parent) {
		this.width("8px");
	}
}
