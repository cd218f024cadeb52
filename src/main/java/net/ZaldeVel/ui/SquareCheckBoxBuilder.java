/*
 * Builds a right-aligned, 20px by 20px checkbox with the given id.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class SquareCheckBoxBuilder extends CheckboxBuilder {

	SquareCheckBoxBuilder(CheckboxOwner owner, String id) {
		super(id);
		alignRight();
		height("20px");
		width("20px");
	}

}
