/*
 * A right-aligned, 22px-high dropdown with the given id that displays six items and cannot take
 * focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayedDropDownBuilder extends DropDownBuilder {
	
	DisplayedDropDownBuilder(DropDownLengthColumnPanelBuilder owner, String id) {
		super(id);

		alignRight();
		set("displayItems", "6");
		focusable(false);
		height("22px");
	}
}
