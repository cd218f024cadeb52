/*
 * Builds the left half of the second row: a horizontal panel at 50% width with 10px side padding,
 * holding the FlightPathNumberLabel text. DropDownNumberPanelBuilder fills the other 50%.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for left side - text
 * 
 * @see SecondRowPanelBuilder */
final class NumberLabelPanelBuilder extends PanelBuilder {

	final SecondRowPanelBuilder parent;
	
	NumberLabelPanelBuilder (final SecondRowPanelBuilder owner) {
		super();
		this.parent = owner;
		this.width("50%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");
		this.text(new FlightPathNumberLabel(this));
	}
}
