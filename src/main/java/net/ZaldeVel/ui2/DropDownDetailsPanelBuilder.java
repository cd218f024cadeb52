/*
 * Builds a half-width vertical panel holding the drop-down with id dropDownDetails, built by
 * DetailsAlignRightDropDownBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownDetailsPanelBuilder extends PanelBuilder {
	DropDownDetailsPanelBuilder(final ButtonRowPanel4 buttonRowPanel) {
		this.width("50%");
		this.childLayoutVertical();
		this.control(new DetailsAlignRightDropDownBuilder(this, "dropDownDetails"));
	}
}
