package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for right side - details dropdown
 * 
 * @see DetailsRowPanelBuilder2 */
final class DropDownDetailsPanelBuilder2 extends PanelBuilder {

	DropDownDetailsPanelBuilder2 (final DetailsRowPanelBuilder2 owner) {
		super();
		// Half the row width; DetailsTextPanelBuilder takes the other 50%.
		this.width("50%");
		this.childLayoutVertical();
		this.control(new CompactDropDown
				(this, "dropDownDetails"));
	}
}
