/*
 * Builds a quarter-width horizontal panel with 10px padding on each side holding the
 * checkBoxNickHelix check box.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NickHelixCheckBoxPanel extends PanelBuilder {
	
	NickHelixCheckBoxPanel(LowerRowBuilder parent) {
		this.width("25%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");		
		this.control(new LeftCheckBoxBuilder(this, "checkBoxNickHelix"));
	}
	
}
