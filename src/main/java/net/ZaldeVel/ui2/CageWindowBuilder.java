/*
 * Configures the cage popup window. It is centered on the render area, sized from the popup's
 * width and height, hidden on close, and filled with a vertical section panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class CageWindowBuilder extends WindowBuilder {
	CageWindowBuilder(final CagePopup cagePopup, final String id, final String title) {
		super(id, title);
		this.owner = cagePopup;
		this.set("revert", "false");
		this.set("drop", "false");
		this.set("hideOnClose", "true");
		this.focusable(false);
		// x is half the screen width minus half the window width. For example, a 1280 px screen
		// and a 500 px window give 640 - 250 = 390px.
		this.x(this.owner.host.getNifty().getRenderEngine().getWidth() / 2 - this.owner.width / 2 + "px");
		this.y(this.owner.host.getNifty().getRenderEngine().getHeight() / 2 - this.owner.height / 2 + "px");
		this.width(this.owner.width + "px");
		this.height(this.owner.height + "px");
		this.panel(new VerticalSectionPanelBuilder(this));
	}

	final CagePopup owner;
}
