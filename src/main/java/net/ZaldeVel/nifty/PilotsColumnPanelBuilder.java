/*
 * Builds a 60px wide horizontal panel holding a single pilots label text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PilotsColumnPanelBuilder extends PanelBuilder {
	PilotsColumnPanelBuilder(ControllerRowPanel paramControllerRowPanel) {
		width("60px");
		childLayoutHorizontal();
		text(new PilotsLabelBuilder(this));
	}
}
