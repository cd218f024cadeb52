/*
 * A quarter-width padded panel with a right-aligned dropdown whose id ends in the time; a time of
 * 0 gives "dropDownFrequency.0".
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RollRowC extends PanelBuilder {
	RollRowC(RollHelixRowPanel row, int time) {
		
		width("25%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		control(new RightAlignedDropDownBuilder(this,"dropDownFrequency." + time));
	}
}
