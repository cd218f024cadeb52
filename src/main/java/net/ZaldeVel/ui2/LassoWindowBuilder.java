/*
 * Configures the lasso popup window. It is centered on the render area, sized from the popup's
 * width and height, hidden on close, and filled with a content panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class LassoWindowBuilder extends WindowBuilder {
	LassoWindowBuilder(final LassoPopup lassoPopup, final String id, final String title) {
		super(id, title);
		this.owner = lassoPopup;
		this.set("revert", "false");
		this.set("drop", "false");
		this.set("hideOnClose", "true");
		this.focusable(false);
		// x is half the screen width minus half the window width. For example, an 800 px screen
		// and a 300 px window give 400 - 150 = 250px.
		this.x(this.owner.host.getNifty().getRenderEngine().getWidth() / 2 - this.owner.width / 2 + "px");
		this.y(this.owner.host.getNifty().getRenderEngine().getHeight() / 2 - this.owner.height / 2 + "px");
		this.width(this.owner.width + "px");
		this.height(this.owner.height + "px");
		this.panel(new ContentPanelBuilder(this));
	}

	final LassoPopup owner;
}
