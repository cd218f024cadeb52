/*
 * Registers a control definition driven by PitchCurveController. It uses Nifty's MenuInputMapping,
 * and its layout is one settings-row panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class PitchCurveControl extends ControlDefinitionBuilder {
	PitchCurveControl(final ControlRegistrar controlRegistrar, final String id) {
		super(id);
		controller("net.ZaldeVel.nifty.PitchCurveController");
		inputMapping("de.lessvoid.nifty.input.mapping.MenuInputMapping");
		panel(new SettingsRowPanelBuilder(this));
	}
}
