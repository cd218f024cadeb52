/*
 * Builds an empty 10px-tall gap panel with a centered child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelHeight10 extends PanelBuilder {

	SpacerPanelHeight10(final RudderControllerHolder owner) {
		super();
		childLayoutCenter();
		height("10px");
	}

}
