/*
 * Left-aligned 20-by-20-pixel checkbox builder that never takes keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftCheckBox extends CheckboxBuilder {

	LeftCheckBox(CheckboxPitchMeColumnPanel parent, String numberVisible) {
		// The string becomes the control id.
		super(numberVisible);
		alignLeft();
		width("20px");
		height("20px");
		focusable(false);
	}

}
