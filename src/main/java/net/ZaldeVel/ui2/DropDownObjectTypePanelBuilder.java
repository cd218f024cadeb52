package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for the object type dropdown panel
 * 
 * @see HookRowPanelBuilder */
final class DropDownObjectTypePanelBuilder extends PanelBuilder {

	DropDownObjectTypePanelBuilder (final HookRowPanelBuilder owner) {
		super();
		// 40% width pairs with the 60% label panel, so the row totals 100%.
		this.width("40%");
		this.childLayoutVertical();
		this.control(new DropDownFourBuilder
				(this, "dropDownObjectType"));
	}
}
