/*
 * Builds an empty panel with a centered child layout, 16 pixels high, which adds a fixed vertical
 * gap between settings rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelMedium2
		extends PanelBuilder {
	SpacerPanelMedium2(SettingsPanelContainer settingsPanelContainer) {
		super();
		childLayoutCenter();
		height("16px");
	}
}
