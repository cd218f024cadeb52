/*
 * Builds a non-focusable window, not revertible or droppable and hidden on close, sized to the
 * dialog and centered in the app's layer element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class ModalWindowBuilder2 extends WindowBuilder {
    final SoundConfigDialog owner;

    ModalWindowBuilder2(SoundConfigDialog da, String s, String s1) {
	super(s, s1);
	this.owner = da;
	set("revert", "false");
	set("drop", "false");
	set("hideOnClose", "true");
	focusable(false);
	// Centering example: a 1024-pixel layer and a 400-pixel dialog give x = 512 - 200 = 312px.
	x(da.app.getLayerElement().getWidth() / 2 - da.width / 2 + "px");
	y(da.app.getLayerElement().getHeight() / 2 - da.height / 2 + "px");
	width(da.width + "px");
	height(da.height + "px");
	panel(new DialogOwner(this));
    }
}
