/*
 * Right-aligned, unfocusable 22-pixel drop-down builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class CompactDropDown extends DropDownBuilder {

	CompactDropDown(DropDownDetailsPanelBuilder2 parent, String numberVisible) {
		super(numberVisible);
		alignRight();
		set("displayItems", "3");
		focusable(false);
		height("22px");
	}

}
