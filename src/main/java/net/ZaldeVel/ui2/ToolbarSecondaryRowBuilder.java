/*
 * Builds a 22px-high row that lays out a ValueRowPanelBuilder2 and then a DetailsDropDownPanel
 * from left to right, each given this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarSecondaryRowBuilder extends PanelBuilder {
	final RopeSettingsPanelBuilder2 host;

	ToolbarSecondaryRowBuilder(RopeSettingsPanelBuilder2 host) {
		this.host = host;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new ValueRowPanelBuilder2(this));
		this.panel(new DetailsDropDownPanel(this));
	}
}
