/*
 * Configures the autorotation popup window. The window is centered on the render area, sized from
 * the popup's width and height, and filled with a settings panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class AutorotationWindowBuilder extends WindowBuilder {
	AutorotationWindowBuilder(final AutorotationPopup autorotationPopup, final String id, final String title) {
		super(id, title);
		this.owner = autorotationPopup;
		// Turns off revert and drop, and makes closing hide the window.
		this.set("revert", "false");
		this.set("drop", "false");
		this.set("hideOnClose", "true");
		this.focusable(false);
		// x is half the screen width minus half the window width. For example, a 1024 px screen
		// and a 400 px window give 512 - 200 = 312px.
		this.x(this.owner._host.getNifty().getRenderEngine().getWidth() / 2 - this.owner.width / 2 + "px");
		this.y(this.owner._host.getNifty().getRenderEngine().getHeight() / 2 - this.owner.height / 2 + "px");
		this.width(this.owner.width + "px");
		this.height(this.owner.height + "px");
		this.panel(new SettingsPanelBuilder2(this));
	}
	final AutorotationPopup owner;
}
