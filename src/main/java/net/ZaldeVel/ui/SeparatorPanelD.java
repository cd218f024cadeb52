/*
 * Empty 6-pixel spacer row built for a settings page list panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanelD extends PanelBuilder {
	SeparatorPanelD(final SettingsPageListPanel parent) {			
		this.childLayoutCenter();
		this.height("6px");
	}
}
