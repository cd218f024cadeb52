/*
 * Builds a 190px-wide, 22px-high drop-down that lists four entries when open and takes no focus.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * The builder for a wide drop-down.
 */
final class WideDropDown extends DropDownBuilder {
	WideDropDown(ClientJoinPopup c, String id) {
		super(id);
		width("190px");
		set("displayItems", "4");
		focusable(false);
		height("22px");
	}
}
