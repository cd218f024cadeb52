/*
 * Builds a horizontal 22px row holding HalfWidthRowPanelBuilder3 and InvertedCheckPanelBuilder
 * side by side, in that order.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Inverted row: label and check box.
 */
final class ButtonRowPanelBuilder2 extends PanelBuilder
{
	final ListPanelBuilder owner;

	ButtonRowPanelBuilder2(final ListPanelBuilder parent)
	{
		// Set before the two child panels receive this row.
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new HalfWidthRowPanelBuilder3(this));
		panel(new InvertedCheckPanelBuilder(this));
	}
}
