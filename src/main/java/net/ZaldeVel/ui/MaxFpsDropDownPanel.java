/*
 * Builds a half-width vertical column that holds the dropdown with id dropDownMaxFPS.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class MaxFpsDropDownPanel extends PanelBuilder {

	MaxFpsDropDownPanel(ToolbarRowPanel owner) {
		super();
		width("50%");
		childLayoutVertical();
		control(new FourItemDropDown(this, "dropDownMaxFPS"));
	}

}
