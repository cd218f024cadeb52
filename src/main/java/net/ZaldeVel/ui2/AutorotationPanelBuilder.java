/*
 * Builds a 22 px horizontal row with a speed setting panel followed by a direction drop-down
 * panel, and keeps the settings panel as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AutorotationPanelBuilder extends PanelBuilder {
	AutorotationPanelBuilder(final SettingsPanelBuilder2 settingsPanel) {
		this.owner = settingsPanel;
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new SpeedSettingPanel(this));
		this.panel(new DirectionDropDownPanel(this));
	}

	final SettingsPanelBuilder2 owner;
}
