/*
 * Empty 6-pixel-high spacer row for a settings list panel builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanelB extends PanelBuilder {
	SeparatorPanelB(final SettingsListPanelBuilder parent) {			
		this.childLayoutCenter();
		this.height("6px");
	}
}
