/*
 * Builds a panel styled helixbar whose only child is a text, serving as a labelled background bar.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The background bar holding a text.
 */
final class HeaderBarPanel extends PanelBuilder {
	final SettingsPageListPanel owner;

	HeaderBarPanel(SettingsPageListPanel o) {
		super();
		this.owner = o;
		style("helixbar");
		text(new ClientComputerText(this));
	}
}
