/*
 * Builds a horizontal row 22 pixels high with two panels, a HalfWidthRowPanelBuilder followed by a
 * ShadowLambdaPanelBuilder, each given this row as parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowHalfRowPanel
		extends PanelBuilder {
	final SettingsPanelContainer owner;

	ShadowHalfRowPanel(SettingsPanelContainer settingsPanelContainer) {
		super();
		owner = settingsPanelContainer;
		childLayoutHorizontal();
		height("22px");
		panel(new HalfWidthRowPanelBuilder(this));
		panel(new ShadowLambdaPanelBuilder(this));
	}
}
