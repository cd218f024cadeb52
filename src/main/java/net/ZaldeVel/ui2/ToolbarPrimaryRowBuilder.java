/*
 * Builds a 22px-high row that lays out a LengthLabelPanelBuilder and then a
 * DropDownLengthPanelBuilder from left to right, each given this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarPrimaryRowBuilder extends PanelBuilder {
	final RopeSettingsPanelBuilder2 host;

	ToolbarPrimaryRowBuilder(RopeSettingsPanelBuilder2 host) {
		this.host = host;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new LengthLabelPanelBuilder(this));
		this.panel(new DropDownLengthPanelBuilder(this));
	}
}
