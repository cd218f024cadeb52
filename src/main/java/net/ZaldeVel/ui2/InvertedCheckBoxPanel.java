/*
 * Builds a half-width vertical panel holding the checkBoxInverted check box.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class InvertedCheckBoxPanel extends PanelBuilder {
	
	InvertedCheckBoxPanel(HeaderButtonRowPanel parent) {
		this.width("50%");
		this.childLayoutVertical();
		this.control(new RowCheckBoxBuilder(this, "checkBoxInverted"));
	}
	
}
