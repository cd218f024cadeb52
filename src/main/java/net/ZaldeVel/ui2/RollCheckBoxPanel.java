/*
 * Quarter-width horizontal panel with 10-pixel side padding, holding the checkBoxRollHelix control
 * from CheckboxBuilder2.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RollCheckBoxPanel extends PanelBuilder {

	RollCheckBoxPanel(BottomRowBuilder parent) {
		width("25%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		control(new CheckboxBuilder2(this, "checkBoxRollHelix"));
	}

}
