/*
 * Builds an empty 6-pixel-high panel with centered layout. Its argument is ignored.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerBuilder7 extends PanelBuilder {

	SpacerBuilder7(final ControlsPanelList capsule) {
		this.childLayoutCenter();
		this.height("6px");
	}
}
