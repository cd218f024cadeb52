/*
 * Builds a left-aligned checkbox, 20 by 20 pixels, with 10px left padding and the given id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftPaddedCheckbox extends CheckboxBuilder {
	LeftPaddedCheckbox(final OptionRowBPanelBuilder optionRowBPanelBuilder, final String id) {
		super(id);
		paddingLeft("10px");
		alignLeft();
		height("20px");
		width("20px");
	}
}
