/*
 * Builds a 22px-high row that lays out a HookPositionLabelPanel and then a
 * DropDownHookPositionColumnPanel from left to right, each given this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarTertiaryRowBuilder extends PanelBuilder {
	final RopeSettingsPanelBuilder2 host;

	ToolbarTertiaryRowBuilder(RopeSettingsPanelBuilder2 host) {
		this.host = host;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new HookPositionLabelPanel(this));
		this.panel(new DropDownHookPositionColumnPanel(this));
	}
}
