/*
 * Builds a half-width vertical column holding a dropdown with id dropDownWidth.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WidthDropDownBuilder extends PanelBuilder {
    WidthDropDownBuilder(ButtonPairBuilder a) {
	width("50%");
	childLayoutVertical();
	control(new DisplayItemsDropDown(this,
		"dropDownWidth"));
    }
}
