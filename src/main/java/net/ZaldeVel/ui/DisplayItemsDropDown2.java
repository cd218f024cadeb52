/*
 * Builds a right-aligned, 22px-high drop-down that shows four entries at a time when open and
 * takes no focus.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * A right-aligned drop-down showing four items.
 */
final class DisplayItemsDropDown2 extends DropDownBuilder {
	DisplayItemsDropDown2(AntialiasingPanelBuilder o, String id) {
		super(id);
		alignRight();
		set("displayItems", "4");
		focusable(false);
		height("22px");
	}
}
