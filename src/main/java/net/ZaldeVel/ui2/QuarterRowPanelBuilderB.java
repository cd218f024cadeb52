/*
 * Builds a 25% wide horizontal cell of a middle row, padded 10px on each side, holding a MeLabel
 * text built from this panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class QuarterRowPanelBuilderB extends PanelBuilder
{
	final MiddleRowBuilder owner;

	QuarterRowPanelBuilderB(final MiddleRowBuilder parent)
	{
		this.owner = parent;
		width("25%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new MeLabel(this));
	}
}
