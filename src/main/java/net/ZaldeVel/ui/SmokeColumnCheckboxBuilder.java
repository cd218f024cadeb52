/*
 * Creates a checkbox whose id is the string argument, aligned right and sized 20 by 20 pixels.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class SmokeColumnCheckboxBuilder
		extends CheckboxBuilder {
	SmokeColumnCheckboxBuilder(SmokeColumnPanelBuilder smokeColumnPanelBuilder, String string) {
		super(string);
		alignRight();
		height("20px");
		width("20px");
	}
}
