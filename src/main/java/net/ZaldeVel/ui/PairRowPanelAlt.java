/*
 * Builds a 22px-tall horizontal row of two child panels side by side, each given this row as its
 * owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PairRowPanelAlt extends PanelBuilder {

	final MainPanelBuilder owner;

	PairRowPanelAlt(final MainPanelBuilder owner) {
		super();
		this.owner = owner;
		childLayoutHorizontal();
		height("22px");
		panel(new ChildRowPanelBuilder(this));
		panel(new AntialiasingPanelBuilder(this));
	}

}
