/*
 * Builds a right-aligned 20 by 20 pixel check box whose id is the given string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class TailCheckboxBuilder extends CheckboxBuilder {
	TailCheckboxBuilder(final SaveSettingsColumnBuilder owner, final String string) {
		super(string);
		alignRight();
		height("20px");
		width("20px");
	}
}
