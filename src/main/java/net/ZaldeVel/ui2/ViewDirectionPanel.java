/*
 * Builds a half-width vertical panel holding the dropDownViewDirection drop-down.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ViewDirectionPanel extends PanelBuilder {
	
	ViewDirectionPanel(StatusRowPanelBuilder ignore) {
		this.width("50%");
		this.childLayoutVertical();
		this.control(new ViewDirectionDropDown(this, "dropDownViewDirection"));
	}
	
}
