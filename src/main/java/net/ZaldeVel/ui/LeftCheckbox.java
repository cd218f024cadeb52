package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * The left-aligned checkbox in the news row.
 */
final class LeftCheckbox extends CheckboxBuilder {
	LeftCheckbox(CheckNewsRow o, String id) {
		super(id);
		alignLeft();
		paddingLeft("10px");
		paddingRight("10px");
		// Not focusable, so keyboard focus skips this 20px by 20px checkbox.
		focusable(false);
		height("20px");
		width("20px");
	}
}
