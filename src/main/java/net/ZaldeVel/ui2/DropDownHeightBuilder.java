/*
 * Configures a right-aligned, non-focusable 22 px drop-down whose opened list shows six items at a
 * time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownHeightBuilder extends DropDownBuilder {
	DropDownHeightBuilder(final RewindDurationPanel rewindDuration, final String id) {
		super(id);
		this.alignRight();
		this.set("displayItems", "6");
		this.focusable(false);
		this.height("22px");
	}
}
