/*
 * Builds a half-width vertical panel holding the dropDownRewindDuration drop-down.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RewindDurationPanel extends PanelBuilder {
	
	RewindDurationPanel(BpButtonRowPanel parent) {
		this.width("50%");
		this.childLayoutVertical();
		this.control(new DropDownHeightBuilder(this, "dropDownRewindDuration"));
	}
	
}
