package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Checkbox builder for option row A, first column.
 */
final class OptionCheck00Builder extends CheckboxBuilder {
	/**
	 * Constructor for OptionCheck00Builder.
	 *
	 * @param parent  Parent OptionRowAPanelBuilder.
	 * @param id      Element ID.
	 */
	OptionCheck00Builder(OptionRowAPanelBuilder parent, String id) {
		super(id);
		// Left padding only, unlike SettingsCheckboxBuilder; the box is a 20px square.
		paddingLeft("10px");
		alignLeft();
		height("20px");
		width("20px");
	}
}
