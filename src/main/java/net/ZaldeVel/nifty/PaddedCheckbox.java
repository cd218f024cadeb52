/*
 * Builds a left-aligned checkbox, 20 by 20 pixels, with 10px left padding. Its settings match
 * LeftPaddedCheckbox.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class PaddedCheckbox extends CheckboxBuilder {
	PaddedCheckbox(final OptionRowBPanelBuilder optionRowBPanelBuilder, final String id) {
		super(id);
		paddingLeft("10px");
		alignLeft();
		height("20px");
		width("20px");
	}
}
