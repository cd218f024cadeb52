/*
 * Builds a horizontal row 22 pixels high with three panels, from left to right: a
 * ShadowSettingsRowPanel, a cast-shadow pylon panel and a shadow pylon panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowPylonRowPanel
		extends PanelBuilder {
	final SettingsPanelContainer owner;

	ShadowPylonRowPanel(SettingsPanelContainer settingsPanelContainer) {
		super();
		owner = settingsPanelContainer;
		childLayoutHorizontal();
		height("22px");
		panel(new ShadowSettingsRowPanel(this));
		panel(new CastShadowPylonPanel(this));
		panel(new ShadowPylonPanel(this));
	}
}
