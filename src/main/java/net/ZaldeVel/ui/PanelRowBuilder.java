/*
 * Builds a 22-pixel-high horizontal row that places a LightSliderPanel left of a LightValuePanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PanelRowBuilder extends PanelBuilder {
	PanelRowBuilder(final SettingsPanelBuilder2 capsule) {
		this.childLayoutHorizontal();
		this.height("22px");
		this.panel(new LightSliderPanel(this));
		this.panel(new LightValuePanel(this));
	}
}
