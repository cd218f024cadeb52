/*
 * Empty centered-layout spacer, 6 pixels high, for a settings list builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SeparatorPanelC extends PanelBuilder {
	SeparatorPanelC(final SettingsListPanelBuilder parent) {			
		this.childLayoutCenter();
		this.height("6px");
	}
}
