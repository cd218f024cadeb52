package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/** builder for a right-aligned dropdown showing 3 items
 * 
 * @see DropDownHookPositionColumnPanel */
final class AlignRightDropDownBuilder extends DropDownBuilder {

	AlignRightDropDownBuilder(final DropDownHookPositionColumnPanel owner, final String id) {
		super(id);
		// The open list shows 3 entries at a time, and the control stays out of focus traversal.
		alignRight();
		set("displayItems","3");
		focusable(false);
		height("22px");
	}
}
