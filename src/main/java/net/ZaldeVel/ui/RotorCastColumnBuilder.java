/*
 * Builds a quarter-width vertical column holding the checkBoxCastShadowRotor checkbox.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RotorCastColumnBuilder extends PanelBuilder {
    RotorCastColumnBuilder(ShadowOwner e) {
	width("25%");
	childLayoutVertical();
	control(new RotorCastCheckBuilder(this,
		"checkBoxCastShadowRotor"));
    }
}
