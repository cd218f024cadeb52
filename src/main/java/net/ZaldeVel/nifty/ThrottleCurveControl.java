/*
 * Registers a control definition driven by ThrottleCurveController. It uses Nifty's
 * MenuInputMapping, and its layout is one settings panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class ThrottleCurveControl extends ControlDefinitionBuilder {
	ThrottleCurveControl(final ControlRegistrar controlRegistrar, final String id) {
		super(id);
		controller("net.ZaldeVel.nifty.ThrottleCurveController");
		inputMapping("de.lessvoid.nifty.input.mapping.MenuInputMapping");
		panel(new SettingsPanelBuilder(this));
	}
}
