/*
 * Builds a horizontal row 22 pixels high with three panels, from left to right: a
 * HalfWidthRowPanel2, a cast-shadow basket panel and a receive-shadow basket panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowBasketRowPanel
		extends PanelBuilder {
	final SettingsPanelContainer owner;

	ShadowBasketRowPanel(SettingsPanelContainer settingsPanelContainer) {
		super();
		this.owner = settingsPanelContainer;
		childLayoutHorizontal();
		height("22px");
		panel(new HalfWidthRowPanel2(this));
		panel(new CastShadowBasketPanel(this));
		panel(new ReceiveShadowBasketPanel(this));
	}
}
