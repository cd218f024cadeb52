package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/** builder for a right-aligned dropdown showing 3 items
 * 
 * @see SizeDropDownPanelBuilder */
final class SizeDropDownBuilder extends DropDownBuilder {

	SizeDropDownBuilder(final SizeDropDownPanelBuilder owner, final String id) {
		super(id);
		// Right-aligned list showing three entries at a time, kept out of focus traversal.
		alignRight();
		set("displayItems","3");
		focusable(false);
		height("22px");
	}
}
