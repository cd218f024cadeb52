/*
 * Builds a panel styled helixbar that holds one text element from RopeDetailsTextBuilder3, and
 * keeps its host builder in a field.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarTitleBuilder extends PanelBuilder {
	final RopeSettingsPanelBuilder host;

	HelixBarTitleBuilder(RopeSettingsPanelBuilder host) {
		this.host = host;
		this.style("helixbar");
		this.text(new RopeDetailsTextBuilder3(this));
	}
}
