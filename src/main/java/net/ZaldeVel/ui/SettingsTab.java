package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabBuilder;

/**
 * A tab page holding a single panel.
 */
final class SettingsTab extends TabBuilder {
	final SettingsTabGroup owner;

	SettingsTab(SettingsTabGroup o, String label) {
		super(label);
		// Set before the footer panel is built, since it receives this tab.
		this.owner = o;
		panel(new FooterPanelBuilder(this));
	}
}
