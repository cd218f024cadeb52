/*
 * Lays out a half-width cell with 10px side padding that holds one text label built from this
 * builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the area label.
 */
final class AreaRowPanelBuilder2 extends PanelBuilder
{
	final ButtonRowPanel3 owner;

	AreaRowPanelBuilder2(ButtonRowPanel3 parent)
	{
		// Assigned before the label is built, because the label receives this builder and may read
		// owner.
		owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new HoverAreaSizeLabel(this));
	}
}
