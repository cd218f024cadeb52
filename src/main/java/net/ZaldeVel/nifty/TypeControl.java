/*
 * Registers a control definition driven by TypeController. It uses MenuInputMapping, and its
 * layout is one SettingsPanelBuilder3 panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class TypeControl extends ControlDefinitionBuilder {
	TypeControl(final ControlRegistrar controlRegistrar, final String id) {
		super(id);
		controller("net.ZaldeVel.nifty.TypeController");
		inputMapping("de.lessvoid.nifty.input.mapping.MenuInputMapping");
		panel(new SettingsPanelBuilder3(this));
	}
}
