package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the area drop down.
 */
final class AreaDropDownPanelBuilder2 extends PanelBuilder
{
	AreaDropDownPanelBuilder2(ButtonRowPanel3 parent)
	{
		// Other half of the row beside the 50% area label panel.
		width("50%");
		childLayoutVertical();
		control(new PresetFourDropDownBuilder(this, "dropDownArea"));
	}
}
