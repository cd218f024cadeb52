/*
 * Builds a quarter-width vertical column holding the checkBoxReceiveShadowRotor checkbox,
 * right-aligned by its builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RotorReceiveColumnBuilder extends PanelBuilder {
    RotorReceiveColumnBuilder(ShadowOwner e) {
	width("25%");
	childLayoutVertical();
	control(new RightAlignedCheckboxBuilder3(this,
		"checkBoxReceiveShadowRotor"));
    }
}
