/*
 * Builds a right-aligned, non-focusable, 22px-high drop-down with the given id that shows up to
 * six items at once.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class HeliportDropDownBuilder extends DropDownBuilder {
	
	HeliportDropDownBuilder(DropDownVariablePanelBuilder ignore, final String id) {
		super(id);		
		this.alignRight();
		this.set("displayItems", "6"); // maximum number of drop items
		this.focusable(false);
		this.height("22px");
	}
	
}
