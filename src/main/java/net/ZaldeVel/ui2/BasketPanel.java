/*
 * Builds the half-width label cell of the basket row, padded 10px on both sides, holding the
 * basket size label.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BasketPanel extends PanelBuilder
{
	final BasketOptionRowBuilder owner;

	BasketPanel(final BasketOptionRowBuilder parent)
	{
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new BasketSizeLabelBuilder(this));
	}
}
