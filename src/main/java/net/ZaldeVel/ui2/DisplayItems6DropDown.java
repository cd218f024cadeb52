/*
 * Right-aligned, unfocusable 22-pixel drop-down builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItems6DropDown extends DropDownBuilder {

	DisplayItems6DropDown(DropDownLevelPanelBuilder parent, String numberVisible) {
		super(numberVisible);
		alignRight();
		set("displayItems", "6");
		focusable(false);
		height("22px");
	}

}
