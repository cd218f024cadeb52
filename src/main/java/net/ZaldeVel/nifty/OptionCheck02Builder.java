package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Checkbox builder for option row A, third column.
 */
final class OptionCheck02Builder extends CheckboxBuilder {
	/**
	 * Constructor for OptionCheck02Builder.
	 *
	 * @param parent  Parent OptionRowAPanelBuilder.
	 * @param id      Element ID.
	 */
	OptionCheck02Builder(OptionRowAPanelBuilder parent, String id) {
		// Left padding only, unlike SettingsCheckboxBuilder; the box is a 20px square.
		super(id);
		paddingLeft("10px");
		alignLeft();
		height("20px");
		width("20px");
	}
}
