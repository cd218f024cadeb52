package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for sidebar with axis label.
 */
final class SidebarPanelBuilder extends PanelBuilder {
	/**
	 * Constructor for SidebarPanelBuilder.
	 *
	 * @param parent  Parent ControllerRowPanel2 builder.
	 */
	SidebarPanelBuilder(ControllerRowPanel2 parent) {
		width("130px");
		focusable(false);
		childLayoutHorizontal();
		// Background comes from the shared theme's panel colour; 130px matches the settings
		// drop-down width.
		backgroundColor(ColorTheme.panelColor);
		text(new AxisNameTextBuilder(this));
	}
}
