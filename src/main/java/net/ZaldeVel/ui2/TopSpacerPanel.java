/*
 * Empty 6-pixel-high spacer panel with centered child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TopSpacerPanel extends PanelBuilder {

	TopSpacerPanel(SettingsListPanel2 parent) {
		childLayoutCenter();
		height("6px");
	}

}
