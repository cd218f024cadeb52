/*
 * Builds a vertical panel styled helixbar that holds a single TitleText element.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelBuilder extends PanelBuilder {
	HelixBarPanelBuilder(MainPanelBuilder paramMainPanelBuilder) {
		childLayoutVertical();
		style("helixbar");
		text(new TitleText(this));
	}
}
