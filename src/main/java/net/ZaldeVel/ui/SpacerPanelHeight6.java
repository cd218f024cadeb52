package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder to leave a gap between rows. 
 */
final class SpacerPanelHeight6 extends PanelBuilder {

	SpacerPanelHeight6(MainPanelBuilder owner) {
		this();
	}

	SpacerPanelHeight6(ControlsPanelList controlsPanelList) {
		this();
	}

	/**
	 * Empty panel 6 px tall; it adds no children.
	 */
	private SpacerPanelHeight6() {
		super();
		childLayoutCenter();
		// Empty panel; only its 6px height spaces the rows.
		height("6px");
	}

}
