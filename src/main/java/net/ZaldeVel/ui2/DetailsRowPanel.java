/*
 * Builds the half-width label cell of the details row, padded 10px on each side, holding
 * ReverseLabelBuilder's text.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DetailsRowPanel extends PanelBuilder
{
	final ActionRowPanel2 owner;

	DetailsRowPanel(final ActionRowPanel2 parent)
	{
		this.owner = parent;
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new ReverseLabelBuilder(this));
	}
}
