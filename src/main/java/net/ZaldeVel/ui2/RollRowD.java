/*
 * A quarter-width padded panel holding a dropdown whose id ends in the time; a time of 1 gives
 * "dropDownKind.1".
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RollRowD extends PanelBuilder {
	RollRowD(RollHelixRowPanel row, int time) {
		
		width("25%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		control(new DropDownKindBuilder(this,"dropDownKind." + time));
	}
}
