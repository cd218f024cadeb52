package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * A centered window whose sections are arranged vertically.
 */
final class VerticalWindowBuilder extends WindowBuilder {
	VerticalWindowBuilder(ClientJoinPopup o, String id, String title) {
		super(id, title);
		set("revert", "false");
		set("drop", "false");
		set("hideOnClose", "true");
		focusable(false);
		// Arrange the sections of the window vertically.
		childLayoutVertical();
		// Integer centering: an 800px screen height and 300px window give y = 400 - 150 = 250px.
		x((o.app.getNifty().getRenderEngine().getWidth() / 2 - o.width / 2) + "px");
		y((o.app.getNifty().getRenderEngine().getHeight() / 2 - o.height / 2) + "px");
		width(o.width + "px");
		height(o.height + "px");
	}
}
