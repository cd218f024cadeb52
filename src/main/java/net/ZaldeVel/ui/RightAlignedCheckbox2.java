/*
 * Builds a right-aligned 20 by 20 pixel checkbox with the id given by the caller.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * A right-aligned checkbox.
 */
final class RightAlignedCheckbox2 extends CheckboxBuilder {
	RightAlignedCheckbox2(CastShadowPylonPanel o, String id) {
		super(id);
		alignRight();
		height("20px");
		width("20px");
	}
}
