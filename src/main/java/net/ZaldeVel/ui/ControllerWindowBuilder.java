/*
 * Builds a window centered on the render surface and sized from the callback's width and height.
 * It is set to hide on close and holds the configuration section panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * The window layout builder.
 */
final class ControllerWindowBuilder extends WindowBuilder {
	final CalibrationCallback owner;

	ControllerWindowBuilder(CalibrationCallback o, String id, String title) {
		super(id, title);
		this.owner = o;
		set("revert", "false");
		set("drop", "false");
		set("hideOnClose", "true");
		focusable(false);
		// The offset is half the screen minus half the window: an 800px-high screen and a 300px
		// window give 400 - 150 = 250px.
		x((o.app.getNifty().getRenderEngine().getWidth() / 2 - o.width / 2) + "px");
		y((o.app.getNifty().getRenderEngine().getHeight() / 2 - o.height / 2) + "px");
		width(o.width + "px");
		height(o.height + "px");
		panel(new ConfigSectionHolder(this));
	}
}
