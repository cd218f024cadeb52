package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The drop-down half of the basket row.
 */
final class BasketTypeDropDownPanel extends PanelBuilder
{
	BasketTypeDropDownPanel(final BasketOptionRowBuilder parent)
	{
		width("50%");
		childLayoutVertical();
		control(new DropDownBuilderRight3B(this, "dropDownBasketType"));
	}
}
