/*
 * Builds a quarter-width horizontal panel with 10px side padding holding the checkBoxNickMe check
 * box.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NickMeCheckBoxPanel extends PanelBuilder {
	
	NickMeCheckBoxPanel(LowerRowBuilder parent) {
		this.width("25%");
		this.childLayoutHorizontal();
		this.paddingLeft("10px");
		this.paddingRight("10px");		
		this.control(new LeftCheckboxBuilder3(this, "checkBoxNickMe"));
	}
	
}
