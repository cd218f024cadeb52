package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The drop-down half of the height row.
 */
final class HeightDropDownPanel extends PanelBuilder
{
	HeightDropDownPanel(final ButtonRowPanelBuilder4 parent)
	{
		width("50%");
		childLayoutVertical();
		control(new DropDownBuilderRight3C(this, "dropDownHeight"));
	}
}
