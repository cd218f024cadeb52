/*
 * Builds a 22px-high horizontal row that holds two child panels, left to right in the order added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * A horizontal row holding two panels.
 */
final class ToolRowPanel extends PanelBuilder {
	final SettingsPageListPanel owner;

	ToolRowPanel(SettingsPageListPanel o) {
		super();
		this.owner = o;
		childLayoutHorizontal();
		height("22px");
		panel(new PortRowBuilder(this));
		panel(new PortPanelBuilder(this));
	}
}
