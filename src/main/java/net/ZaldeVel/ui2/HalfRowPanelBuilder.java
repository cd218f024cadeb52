/*
 * Builds the left cell of a middle row: a 50% wide horizontal panel with 10px padding on each
 * side, holding an EmptyLabel text built from this panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HalfRowPanelBuilder extends PanelBuilder
{
	final MiddleRowBuilder owner;

	HalfRowPanelBuilder(final MiddleRowBuilder parent)
	{
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new EmptyLabel(this));
	}
}
