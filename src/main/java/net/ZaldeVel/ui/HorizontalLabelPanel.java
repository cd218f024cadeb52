/*
 * Builds a full-width horizontal row with 10px left padding, placing a GyroHhGainLabel text and an
 * IdleUp2GainPanel side by side, and keeps its owner in parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HorizontalLabelPanel extends PanelBuilder {
	final OwnerPanel parent;

	HorizontalLabelPanel(OwnerPanel owner) {
		super();
		this.parent = owner;
		this.width("100%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.text(new GyroHhGainLabel(this));
		this.panel(new IdleUp2GainPanel(this));
	}
}
