/*
 * Vertical panel at 40% width holding the dropDownLength control from DropDownBuilderRight6B.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownLengthPanel extends PanelBuilder {

	DropDownLengthPanel(MenuPrimaryRowBuilder parent) {
		width("40%");
		childLayoutVertical();
		control(new DropDownBuilderRight6B(this, "dropDownLength"));
	}

}
