/*
 * Builds a 22px-high row that lays out a WideRowPanel and then a DropDownLengthPanel from left to
 * right, each given this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MenuPrimaryRowBuilder extends PanelBuilder {
	final RopeSettingsPanelBuilder host;

	MenuPrimaryRowBuilder(RopeSettingsPanelBuilder host) {
		this.host = host;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new WideRowPanel(this));
		this.panel(new DropDownLengthPanel(this));
	}
}
