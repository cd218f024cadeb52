package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel for holding the number of baskets label.
 */
final class BasketsRowPanelBuilder extends PanelBuilder
{
	final HeaderRowPanelBuilder owner;

	BasketsRowPanelBuilder(HeaderRowPanelBuilder parent)
	{
		owner = parent;
		// 60% here plus 40% for the drop-down panel fills the row.
		width("60%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new NumberBasketsTextBuilder(this));
	}
}
