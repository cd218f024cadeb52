/*
 * Registers a control definition driven by FilterController. It uses Nifty's MenuInputMapping for
 * keys, and its layout is one container panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class FilterControl extends ControlDefinitionBuilder {
	FilterControl(final ControlRegistrar controlRegistrar, final String id) {
		super(id);
		controller("net.ZaldeVel.nifty.FilterController");
		inputMapping("de.lessvoid.nifty.input.mapping.MenuInputMapping");
		panel(new ContainerPanelBuilder(this));
	}
}
