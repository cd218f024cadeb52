/*
 * Builds a 20px square checkbox with the given id and a 20px margin on its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class MarginCheckBoxBuilder extends CheckboxBuilder {

	MarginCheckBoxBuilder(PitchThrustPanelBuilder owner, String id) {
		super(id);
		width("20px");
		height("20px");
		marginRight("20px");
	}

}
