/*
 * Builds a half-width horizontal row, padded 10 px on both sides, that holds a height label and
 * keeps the button row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfWidthHorizontalRowBuilder extends PanelBuilder {
	HalfWidthHorizontalRowBuilder(final ButtonRowPanelBuilder7 buttonRowPanel) {
		this.owner = buttonRowPanel;
		this.width("50%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new HeightLabelBuilder(this));
	}

	final ButtonRowPanelBuilder7 owner;
}
