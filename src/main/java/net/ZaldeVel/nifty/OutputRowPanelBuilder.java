/*
 * Builds a 130px wide unfocusable horizontal panel holding one output name text with id #text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class OutputRowPanelBuilder extends PanelBuilder {
	OutputRowPanelBuilder(RowPanelBuilder paramRowPanelBuilder) {
		width("130px");
		focusable(false);
		childLayoutHorizontal();
		text(new OutputNameTextBuilder(this, "#text"));
	}
}
