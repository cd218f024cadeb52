/*
 * A 13%-wide padded horizontal panel holding a checkbox whose id ends in the time; for example, a
 * time of 2 gives "checkBoxActive.2".
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RollRowA extends PanelBuilder {
	
	RollRowA(RollHelixRowPanel row, int time) {
		
		width("13%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		control(new LeftCheckboxBuilder(this,"checkBoxActive." + time));
	}
}
