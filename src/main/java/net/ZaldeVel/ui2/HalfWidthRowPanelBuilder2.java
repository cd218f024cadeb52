/*
 * Builds a half-width horizontal row, padded 10 px on both sides, that holds an ArSpeedText and
 * keeps the cancel/OK row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthRowPanelBuilder2 extends PanelBuilder {
	HalfWidthRowPanelBuilder2(final CancelOkRowPanel cancelOkRow) {
		this.owner = cancelOkRow;
		this.width("50%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new ArSpeedText(this));
	}

	final CancelOkRowPanel owner;
}
