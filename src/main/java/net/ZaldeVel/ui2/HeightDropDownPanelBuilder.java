package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The drop-down half of the height row.
 */
final class HeightDropDownPanelBuilder extends PanelBuilder
{
	HeightDropDownPanelBuilder(final SettingsRowPanelBuilder parent)
	{
		width("50%");
		childLayoutVertical();
		control(new DropDownSixBuilder(this, "dropDownHeight"));
	}
}
