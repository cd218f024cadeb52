package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabBuilder;

/**
 * The input system tab of the global settings: the active JInput version and the choice of
 * input system.
 */
final class SelectionSettings extends TabBuilder {
	final SettingsTabGroup owner;

	SelectionSettings(SettingsTabGroup o, String label) {
		super(label);
		// Set before the panel is built, since it receives this tab.
		this.owner = o;
		panel(new TopAlignedPanelBuilder(this));
	}
}
