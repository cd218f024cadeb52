/*
 * Builds a focusable, mouse-visible 20px row that fills the remaining width. It is driven by
 * PilotInfoController with up/down input mapping and split into a pilot-name half and a heli half.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PilotInfoRow extends PanelBuilder {
	PilotInfoRow(final GenericControlBuilder genericControlBuilder) {
		inputMapping("net.ZaldeVel.nifty.InputMappingUpDown");
		controller("net.ZaldeVel.nifty.PilotInfoController");
		childLayoutHorizontal();
		width("*");
		height("20px");
		alignLeft();
		visibleToMouse(true);
		focusable(true);

		panel(new PilotNamePanel(this));
		panel(new HeliPanel(this));
	}
}
