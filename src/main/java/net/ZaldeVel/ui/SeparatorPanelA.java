/*
 * Empty 6-pixel-high row with a centered child layout, built for a settings list panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Simple horizontal separator spacer row.
 */
final class SeparatorPanelA extends PanelBuilder {

	SeparatorPanelA(final SettingsListPanelBuilder settingsListPanelBuilder) {
		this.childLayoutCenter();
		this.height("6px");
	}
}
