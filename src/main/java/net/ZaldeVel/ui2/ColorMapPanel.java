/*
 * Half-width vertical panel holding the dropDownColorMap control built by FiveItemDropDownBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColorMapPanel extends PanelBuilder {

	ColorMapPanel(ButtonRowPanelBuilder8 parent) {
		width("50%");
		childLayoutVertical();
		control(new FiveItemDropDownBuilder(this, "dropDownColorMap"));
	}

}
