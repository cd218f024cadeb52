/*
 * Quarter-width horizontal panel with 10-pixel side padding, holding the checkBoxRollMe control
 * from NickLeftCheckBoxBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RollMeCheckBoxPanel extends PanelBuilder {

	RollMeCheckBoxPanel(BottomRowBuilder parent) {
		width("25%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		control(new NickLeftCheckBoxBuilder(this, "checkBoxRollMe"));
	}

}
