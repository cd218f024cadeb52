/*
 * Builds an empty full-width panel 3px high that separates its neighbours.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThinDividerPanelBuilder extends PanelBuilder {
	ThinDividerPanelBuilder(MainPanelBuilder paramMainPanelBuilder) {
		height("3px");
		width("100%");
	}
}
