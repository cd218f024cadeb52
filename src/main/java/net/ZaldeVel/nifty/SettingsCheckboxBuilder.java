package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

/**
 * Checkbox builder for settings options.
 */
final class SettingsCheckboxBuilder extends CheckboxBuilder {
	/**
	 * Constructor for SettingsCheckboxBuilder.
	 *
	 * @param parent  Parent ControllerRowPanel2 builder.
	 * @param id      Element ID.
	 */
	SettingsCheckboxBuilder(ControllerRowPanel2 parent, String id) {
		super(id);
		// 10px padding on both sides of the 20px square box separates it from the neighbouring
		// text.
		paddingLeft("10px");
		paddingRight("10px");
		alignLeft();
		height("20px");
		width("20px");
	}
}
