/*
 * Builds a 22px-high horizontal row of two child panels, placed left to right in the order added.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * A horizontal row holding two panels.
 */
final class PairRowPanel2 extends PanelBuilder {
	final SettingsColumnLeft owner;

	PairRowPanel2(SettingsColumnLeft o) {
		super();
		this.owner = o;
		childLayoutHorizontal();
		height("22px");
		panel(new ReceiveShadowBallRow(this));
		panel(new SmokeVideoHeliPanel(this));
	}
}
