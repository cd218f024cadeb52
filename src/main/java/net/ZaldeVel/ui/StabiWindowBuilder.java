/*
 * Builds the StabiPopup window, sized to the popup's width and height and centered on its host's
 * layer element. Revert and drop are off and the window hides on close. It holds one
 * OptionsMainPanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class StabiWindowBuilder extends WindowBuilder {
	final StabiPopup host, owner, popup;
	StabiWindowBuilder(final StabiPopup host, final String id,
			final String title) {
		super(id, title);
		// host, owner and popup all refer to the same StabiPopup.
		this.host = this.owner = this.popup = host;
		this.set("revert", "false");
		this.set("drop", "false");
		this.set("hideOnClose", "true");
		this.focusable(false);
		// Centering example: a layer 1024 pixels wide with a window 400 wide gives x = 512 - 200 =
		// 312px. y is computed the same way from the heights.
		this.x((host.host.getLayerElement().getWidth() / 2 - host.width / 2)
				+ "px");
		this.y((host.host.getLayerElement().getHeight() / 2 - host.height / 2)
				+ "px");
		this.width(host.width + "px");
		this.height(host.height + "px");
		this.panel(new OptionsMainPanel(this));
	}
}
