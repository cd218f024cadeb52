package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/** builder for a right-aligned dropdown showing 3 items
 * 
 * @see DetailsDropDownPanel */
final class DetailsDropDownBuilder extends DropDownBuilder {

	DetailsDropDownBuilder(final DetailsDropDownPanel owner, final String id) {
		super(id);
		// Right-aligned list of three visible entries, outside focus traversal.
		alignRight();
		set("displayItems","3");
		focusable(false);
		height("22px");
	}
}
