package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Checkbox builder for option row A, fourth column.
 */
final class OptionCheck03Builder extends CheckboxBuilder {
	/**
	 * Constructor for OptionCheck03Builder.
	 *
	 * @param parent  Parent OptionRowAPanelBuilder.
	 * @param id      Element ID.
	 */
	OptionCheck03Builder(OptionRowAPanelBuilder parent, String id) {
		// Left padding only, unlike SettingsCheckboxBuilder; the box is a 20px square.
		super(id);
		paddingLeft("10px");
		alignLeft();
		height("20px");
		width("20px");
	}
}
