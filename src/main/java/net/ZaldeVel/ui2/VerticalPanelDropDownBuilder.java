package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/** builder for a right-aligned dropdown showing 3 items
 * 
 * @see VerticalDropDownPanelBuilder */
final class VerticalPanelDropDownBuilder extends DropDownBuilder {

	VerticalPanelDropDownBuilder(final VerticalDropDownPanelBuilder main, final String id) {
		super(id);
		// Right-aligned, with three entries visible at once, and excluded from focus traversal
		// like its siblings.
		alignRight();
		set("displayItems","3");
		focusable(false);
		height("22px");
	}
}
