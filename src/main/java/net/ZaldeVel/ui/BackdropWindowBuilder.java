/*
 * Builds a window centered on the render surface and sized from the popup's width and height. It
 * has a translucent black background, is set to hide on close, and holds the global tabs panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * A centered window with a partly transparent background.
 */
final class BackdropWindowBuilder extends WindowBuilder {
	final GlobalSettingsPopup owner;

	BackdropWindowBuilder(GlobalSettingsPopup o, String id, String title) {
		super(id, title);
		this.owner = o;
		set("revert", "false");
		set("drop", "false");
		set("hideOnClose", "true");
		focusable(false);
		// Semi-transparent black background.
		backgroundColor("#000b");
		// Centering uses integer division: with a 1024px-wide screen and a 400px window, x is 512
		// - 200 = 312px.
		x((o.host.getNifty().getRenderEngine().getWidth() / 2 - o.width / 2) + "px");
		y((o.host.getNifty().getRenderEngine().getHeight() / 2 - o.height / 2) + "px");
		width(o.width + "px");
		height(o.height + "px");
		panel(new GlobalTabsBuilder(this));
	}
}
