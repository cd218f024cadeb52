package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for right side - number dropdown
 * 
 * @see SecondRowPanelBuilder */
final class DropDownNumberPanelBuilder extends PanelBuilder {

	DropDownNumberPanelBuilder (final SecondRowPanelBuilder owner) {
		super();
		// Half the row width, matching NumberLabelPanelBuilder on the other side.
		this.width("50%");
		this.childLayoutVertical();
		this.control(new NumberDropDownBuilder
				(this, "dropDownNumber"));
	}
}
