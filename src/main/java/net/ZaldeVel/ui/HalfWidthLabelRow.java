/*
 * Builds a half-width horizontal row, padded 10px on each side, that holds the max FPS label;
 * owner is kept so that the label can reach up the chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthLabelRow extends PanelBuilder {

	final ToolbarRowPanel owner;

	HalfWidthLabelRow(final ToolbarRowPanel owner) {
		super();
		this.owner = owner;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new MaxFpsLabel(this));
	}

}
