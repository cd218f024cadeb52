package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelHeight6 extends PanelBuilder {

	/**
	 * Empty panel 6 px tall; it adds no children.
	 */
	SpacerPanelHeight6(MainPanelBuilder owner) {
		super();
		childLayoutCenter();
		height("6px");
	}

}
