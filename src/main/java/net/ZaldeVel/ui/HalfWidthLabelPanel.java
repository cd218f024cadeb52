/*
 * Builds a half-width horizontal row, padded 10px on each side, that holds one label; owner is
 * kept so that the label can reach up the chain.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthLabelPanel extends PanelBuilder {
	final ShadowOwnerPanel owner;
	HalfWidthLabelPanel(ShadowOwnerPanel owner) {
		super();
		this.owner = owner;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new RowLabelBuilder(this));
	}
}
