/*
 * Lays out a half-width cell with 10px side padding that holds one text label built from this
 * builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the inverted label.
 */
final class HalfWidthRowPanelBuilder3 extends PanelBuilder
{
	final ButtonRowPanelBuilder2 owner;

	HalfWidthRowPanelBuilder3(ButtonRowPanelBuilder2 parent)
	{
		// Assigned before the label is built, because the label receives this builder and may need
		// owner to find its text.
		owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new InvertedHeaderTextBuilder(this));
	}
}
