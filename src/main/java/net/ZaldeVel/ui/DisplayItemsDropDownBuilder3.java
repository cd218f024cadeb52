/*
 * Builds a right-aligned, 22px-tall, non-focusable dropdown whose open list shows four entries at
 * a time.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItemsDropDownBuilder3 extends DropDownBuilder {

	DisplayItemsDropDownBuilder3(DropDownHeightBuilder owner, String id) {
		super(id);
		alignRight();
		set("displayItems", "4");
		focusable(false);
		height("22px");
	}

}
