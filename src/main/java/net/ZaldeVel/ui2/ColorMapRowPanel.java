/*
 * Half-width horizontal panel with 10-pixel side padding, holding FlightPathColormapTextBuilder
 * text.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColorMapRowPanel extends PanelBuilder {

	ColorMapRowPanel(ButtonRowPanelBuilder8 parent) {
		// Assigned before the text builder is created, so that builder can reach this panel's
		// parent.
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new FlightPathColormapTextBuilder(this));
	}

	final ButtonRowPanelBuilder8 owner;

}
