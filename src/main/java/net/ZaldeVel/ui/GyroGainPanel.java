/*
 * Builds a right-aligned panel, 30% wide, that centers one positive-number text field with id
 * "idleUpARGyroHHGain" and initial text "0".
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class GyroGainPanel extends PanelBuilder {
	GyroGainPanel(RowPanelB row) {
		this.childLayoutCenter();
		this.alignRight();
		this.width("30%");
		this.control(new PositiveNumberTextFieldBuilder(this, "idleUpARGyroHHGain", "0"));
	}
}
