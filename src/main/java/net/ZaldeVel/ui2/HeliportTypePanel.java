/*
 * Builds a 40%-wide vertical panel holding the dropDownHeliportType drop-down.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeliportTypePanel extends PanelBuilder {
	
	HeliportTypePanel(HeliportRowPanelBuilder parent) {
		this.width("40%");
		this.childLayoutVertical();
		this.control(new TwoItemDropDownBuilder2(this, "dropDownHeliportType"));		
	}
	
}
