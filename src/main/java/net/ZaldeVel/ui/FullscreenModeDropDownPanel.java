package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The second column, with the vertical list, for the control row.
 */
final class FullscreenModeDropDownPanel extends PanelBuilder {
	FullscreenModeDropDownPanel(ControlRowPanel o) {
		// Takes half of the control row's width and stacks its drop-down vertically.
		width("50%");
		childLayoutVertical();
		control(new FourItemDropdown(this, "dropDownFullscreenDisplayMode"));
	}
}
