/*
 * Builds a 22px-high row that lays out a FlightPathValueColumnPanel and then a
 * DropDownDetailsColumnPanel from left to right, each given this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MenuSecondaryRowBuilder extends PanelBuilder {
	final RopeSettingsPanelBuilder host;

	MenuSecondaryRowBuilder(RopeSettingsPanelBuilder host) {
		this.host = host;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new FlightPathValueColumnPanel(this));
		this.panel(new DropDownDetailsColumnPanel(this));
	}
}
