/*
 * Sets up a drop-down with the given id. It is right-aligned, 22 pixels tall, cannot take focus,
 * and shows four items at a time; the count is passed as the string "4".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItemsDropDownBuilder2 extends DropDownBuilder {
		DisplayItemsDropDownBuilder2(final FlightPathContent edgeFilterPanel, final String id){
			super(id);
			// alignment
				alignRight();
				// displayItems
				set ("displayItems", "4");
				// not focusable
				focusable(false);
				// height
				height("22px");
		}
}
