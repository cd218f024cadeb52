/*
 * Builds an empty panel with a centered child layout, 6 pixels high, which adds a small fixed
 * vertical gap.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelSmall1
		extends PanelBuilder {
	SpacerPanelSmall1(SettingsPanelContainer settingsPanelContainer) {
		super();
		childLayoutCenter();
		height("6px");
	}
}
