/*
 * Builds a right-aligned, non-focusable, 22px-high drop-down whose displayItems value is the
 * length of the items array reached through the owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class ItemCountDropDownBuilder extends DropDownBuilder {
	
	ItemCountDropDownBuilder(DurationDropDownPanel ignore, final String id) {
		super(id);
		this.alignRight();
		// For example, a five-element array sets displayItems to 5.
		this.set("displayItems", new StringBuilder().append(ignore.owner.parent.owner.owner.items.length).toString()); // maximum number of drop items
		this.focusable(false);
		this.height("22px");
	}
	
}
