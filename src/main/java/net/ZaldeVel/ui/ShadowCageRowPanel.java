/*
 * Builds a horizontal row 22 pixels high with three panels, from left to right: a
 * HalfWidthRowPanel, a cast-shadow cage panel and a receive-shadow cage panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowCageRowPanel
		extends PanelBuilder {
	final SettingsPanelContainer owner;

	ShadowCageRowPanel(SettingsPanelContainer settingsPanelContainer) {
		super();
		this.owner = settingsPanelContainer;
		childLayoutHorizontal();
		height("22px");
		panel(new HalfWidthRowPanel(this));
		panel(new CastShadowCagePanel(this));
		panel(new ReceiveShadowCagePanel(this));
	}
}
