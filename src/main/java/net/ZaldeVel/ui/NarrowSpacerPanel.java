/*
 * Builds an empty panel fixed at 10px wide, with no children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NarrowSpacerPanel extends PanelBuilder {

	NarrowSpacerPanel(PanelBuilder owner) {
		super();
		width("10px");
	}

}
