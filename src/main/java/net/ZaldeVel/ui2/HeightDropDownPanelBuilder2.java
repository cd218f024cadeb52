package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the height drop down.
 */
final class HeightDropDownPanelBuilder2 extends PanelBuilder
{
	HeightDropDownPanelBuilder2(ModeRowPanel parent)
	{
		// Pairs with the 50% height label panel in the same row.
		width("50%");
		childLayoutVertical();
		control(new HeightDropDownBuilder(this, "dropDownHeight"));
	}
}
