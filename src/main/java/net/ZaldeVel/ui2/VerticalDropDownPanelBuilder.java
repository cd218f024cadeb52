package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the orientation drop down.
 */
final class VerticalDropDownPanelBuilder extends PanelBuilder
{
	VerticalDropDownPanelBuilder(ButtonRowPanelBuilder5 parent)
	{
		// The other half of the row's 50% split with the orientation label.
		width("50%");
		childLayoutVertical();
		control(new VerticalPanelDropDownBuilder(this, "dropDownOrientation"));
	}
}
