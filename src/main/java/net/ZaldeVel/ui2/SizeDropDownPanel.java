package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The drop-down half of the cage size row.
 */
final class SizeDropDownPanel extends PanelBuilder
{
	SizeDropDownPanel(final CagePanelBuilder parent)
	{
		width("50%");
		childLayoutVertical();
		control(new ThreeItemDropDownBuilder(this, "dropDownSize"));
	}
}
