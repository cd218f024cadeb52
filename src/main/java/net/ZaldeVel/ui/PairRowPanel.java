/*
 * Builds a 22px-tall horizontal row of two child panels side by side, each given this row as its
 * owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PairRowPanel extends PanelBuilder {

	final MainPanelBuilder owner;

	PairRowPanel(final MainPanelBuilder owner) {
		super();
		this.owner = owner;
		childLayoutHorizontal();
		height("22px");
		panel(new SettingsPanelBuilder3(this));
		panel(new VsyncPanelBuilder(this));
	}

}
