/*
 * An empty 6px-high panel with centered child layout, giving vertical spacing in the page list.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The centering spacer.
 */
final class CenterSpacerPanelSeven extends PanelBuilder {
	CenterSpacerPanelSeven(SettingsPageListPanel o) {
		childLayoutCenter();
		height("6px");
	}
}
