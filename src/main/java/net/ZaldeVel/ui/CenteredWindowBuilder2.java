/*
 * Builds a fixed, non-draggable window that is centered on the layer, sized from the popup's width
 * and height, and holds the zoom configuration panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class CenteredWindowBuilder2 extends WindowBuilder {

	final CameraZoomPopup owner;

	CenteredWindowBuilder2(final CameraZoomPopup owner, final String id, final String name) {
		super(id, name);
		this.owner = owner;
		set("revert", "false");
		set("drop", "false");
		set("hideOnClose", "true");
		focusable(false);
		// The subtraction runs before the concatenation with "px". With a 1000px layer and a 400px
		// popup, x is 500 - 200 = 300px.
		x(owner.owner.getLayerElement().getWidth() / 2 - owner.width / 2 + "px");
		y(owner.owner.getLayerElement().getHeight() / 2 - owner.height / 2 + "px");
		width(owner.width + "px");
		height(owner.height + "px");
		panel(new ZoomConfig(this));
	}

}
