package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabBuilder;

/**
 * The performance tab of the global settings: the left and right settings columns.
 */
final class UiContext extends TabBuilder {
	final SettingsTabGroup owner;
	final SettingsTabGroup tabGroup;

	UiContext(SettingsTabGroup o, String label) {
		super(label);
		// Set before the row is built, since it receives this tab.
		this.owner = o;
		this.tabGroup = o;
		panel(new WindRowPanelBuilder2(this));
	}
}
