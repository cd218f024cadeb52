/*
 * Half-width vertical panel holding the dropDownRevolveTime control from FourItemDropDownBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RevolveTimeDropDownPanel extends PanelBuilder {

	RevolveTimeDropDownPanel(ControlRowPanel parent) {
		width("50%");
		childLayoutVertical();
		control(new FourItemDropDownBuilder(this, "dropDownRevolveTime"));
	}

}
