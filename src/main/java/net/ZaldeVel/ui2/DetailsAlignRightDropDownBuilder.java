package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/** builder for a right-aligned dropdown showing 3 items
 * 
 * @see DropDownDetailsPanelBuilder */
final class DetailsAlignRightDropDownBuilder extends DropDownBuilder {

	DetailsAlignRightDropDownBuilder (final DropDownDetailsPanelBuilder owner, final String id) {
		super(id);
		alignRight();
		set("displayItems","3");
		// Excluded from focus traversal; the open list shows three entries at once.
		focusable(false);
		height("22px");
	}
}
