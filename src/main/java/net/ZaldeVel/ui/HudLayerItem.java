package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabBuilder;

/**
 * The "others" tab of the global settings: pause, mouse, screen saver and engine start options.
 */
final class HudLayerItem extends TabBuilder {
	final SettingsTabGroup owner;
	final SettingsTabGroup tabGroup;

	HudLayerItem(SettingsTabGroup o, String label) {
		super(label);
		// Set before the column is built, since it receives this tab.
		this.owner = o;
		this.tabGroup = o;
		panel(new VerticalColumnPanel(this));
	}
}
