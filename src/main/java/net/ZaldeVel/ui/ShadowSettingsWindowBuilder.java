/*
 * Builds a window centered on the render surface and sized from the dialog's width and height. It
 * holds the content panel and is set to hide on close.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * A centered window holding the message body panel.
 */
final class ShadowSettingsWindowBuilder extends WindowBuilder {
	final MessageDialog owner;

	ShadowSettingsWindowBuilder(MessageDialog o, String id, String title) {
		super(id, title);
		this.owner = o;
		set("revert", "false");
		set("drop", "false");
		set("hideOnClose", "true");
		focusable(false);
		// With a 1280px-wide screen and a 500px window, x is 640 - 250 = 390px.
		x((o.context.getNifty().getRenderEngine().getWidth() / 2 - o.width / 2) + "px");
		y((o.context.getNifty().getRenderEngine().getHeight() / 2 - o.height / 2) + "px");
		width(o.width + "px");
		height(o.height + "px");
		panel(new ShadowSettingsContentPanel(this));
	}
}
