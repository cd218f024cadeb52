/*
 * Registers a control definition driven by ResolutionController. It uses Nifty's MenuInputMapping,
 * and its layout is one vertical panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class ResolutionControl extends ControlDefinitionBuilder {
	ResolutionControl(final ControlRegistrar controlRegistrar, final String id) {
		super(id);
		controller("net.ZaldeVel.nifty.ResolutionController");
		inputMapping("de.lessvoid.nifty.input.mapping.MenuInputMapping");
		panel(new VerticalPanelBuilder(this));
	}
}
