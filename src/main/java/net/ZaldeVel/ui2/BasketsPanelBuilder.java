package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the number of baskets drop-down menu.
 */
final class BasketsPanelBuilder extends PanelBuilder
{
	BasketsPanelBuilder(HeaderRowPanelBuilder parent)
	{
		// 40% here pairs with the 60% label panel to fill the row.
		width("40%");
		childLayoutVertical();
		control(new TwoItemDropDownBuilder(this, "dropDownNumberBaskets"));
	}
}
