/*
 * Builds a horizontal row at 60% width, padded 10 px on each side, that holds a
 * RopeDetailsGradientHeaderLabel and keeps the secondary toolbar row as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ValueRowPanelBuilder2 extends PanelBuilder {
	ValueRowPanelBuilder2(final ToolbarSecondaryRowBuilder toolbarSecondaryRow) {
		this.owner = toolbarSecondaryRow;
		this.width("60%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new RopeDetailsGradientHeaderLabel(this));
	}

	final ToolbarSecondaryRowBuilder owner;
}
