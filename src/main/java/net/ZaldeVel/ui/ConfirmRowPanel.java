/*
 * Builds a 22px-high horizontal row holding two child panels, laid out left to right in the order
 * added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * A horizontal row holding two panels.
 */
final class ConfirmRowPanel extends PanelBuilder {
	final SettingsPageListPanel owner;

	ConfirmRowPanel(SettingsPageListPanel o) {
		super();
		this.owner = o;
		childLayoutHorizontal();
		height("22px");
		panel(new NameRowPanelBuilder(this));
		panel(new NameColumnPanelBuilder(this));
	}
}
