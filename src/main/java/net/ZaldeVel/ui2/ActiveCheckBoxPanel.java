/*
 * Builds a half-width vertical panel holding one small check box with the id checkBoxActive.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ActiveCheckBoxPanel extends PanelBuilder {
	
	ActiveCheckBoxPanel(ButtonPairRowPanelBuilder parent) {
		this.width("50%");
		this.childLayoutVertical();
		this.control(new SmallCheckBoxBuilder(this, "checkBoxActive"));
	}
	
}
