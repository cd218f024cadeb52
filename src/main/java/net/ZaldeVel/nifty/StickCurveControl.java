/*
 * Registers a control definition driven by StickCurveController. It uses Nifty's MenuInputMapping,
 * and its layout is one menu panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class StickCurveControl extends ControlDefinitionBuilder {
	StickCurveControl(final ControlRegistrar controlRegistrar, final String id) {
		super(id);
		controller("net.ZaldeVel.nifty.StickCurveController");
		inputMapping("de.lessvoid.nifty.input.mapping.MenuInputMapping");
		panel(new MenuPanelBuilder(this));
	}
}
