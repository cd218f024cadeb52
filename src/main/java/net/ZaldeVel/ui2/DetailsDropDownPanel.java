package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The drop-down half of the details row.
 */
final class DetailsDropDownPanel extends PanelBuilder
{
	DetailsDropDownPanel(final ToolbarSecondaryRowBuilder parent)
	{
		width("50%");
		childLayoutVertical();
		control(new DetailsDropDownBuilder(this, "dropDownDetails"));
	}
}
