/*
 * Builds a 22px-high row that lays out a ZoneValueRowBuilder and then a
 * PositionDropDownPanelBuilder from left to right, each given this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MenuTertiaryRowBuilder extends PanelBuilder {
	final RopeSettingsPanelBuilder host;

	MenuTertiaryRowBuilder(RopeSettingsPanelBuilder host) {
		this.host = host;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new ZoneValueRowBuilder(this));
		this.panel(new PositionDropDownPanelBuilder(this));
	}
}
