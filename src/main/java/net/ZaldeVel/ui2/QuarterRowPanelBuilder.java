/*
 * Builds a 25% wide horizontal cell of a middle row, padded 10px on each side, holding a
 * ProgNameTextBuilder label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class QuarterRowPanelBuilder extends PanelBuilder
{
	final MiddleRowBuilder owner;

	QuarterRowPanelBuilder(final MiddleRowBuilder parent)
	{
		this.owner = parent;
		width("25%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new ProgNameTextBuilder(this));
	}
}
