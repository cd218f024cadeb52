/*
 * Builds a 22px-high horizontal row whose two child panels sit left to right in the order added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * A horizontal row holding two panels.
 */
final class ButtonRowPanel3 extends PanelBuilder {
	final SettingsColumnLeft owner;

	ButtonRowPanel3(SettingsColumnLeft o) {
		super();
		this.owner = o;
		childLayoutHorizontal();
		height("22px");
		panel(new SmokeRemoteTextColumn(this));
		panel(new SmokeRemoteHeliColumn(this));
	}
}
