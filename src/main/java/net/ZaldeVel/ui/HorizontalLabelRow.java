/*
 * Builds a full-width horizontal row with 10px left padding, placing a GyroGainTextBuilder text
 * and an IdleGyroGainPanelBuilder2 panel side by side, and keeps its owner in parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HorizontalLabelRow extends PanelBuilder {
	final OwnerPanel parent;

	HorizontalLabelRow(OwnerPanel owner) {
		super();
		this.parent = owner;
		this.width("100%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.text(new GyroGainTextBuilder(this));
		this.panel(new IdleGyroGainPanelBuilder2(this));
	}
}
