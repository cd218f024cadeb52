package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/** builder for a right-aligned height dropdown showing 6 items
 * 
 * @see DropDownHeightPanelBuilder2 */
final class DropDownHeightBuilder2 extends DropDownBuilder {

	DropDownHeightBuilder2(final DropDownHeightPanelBuilder2 owner, final String id) {
		super(id);
		this.alignRight();
		// Shows six entries at a time, unlike the three used by the other dropdowns.
		this.set("displayItems","6");
		this.focusable(false);
		this.height("22px");
	}
}
