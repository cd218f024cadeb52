/*
 * Builds the cargo popup's window, sized to the popup's width and height and centered on the host
 * layer, with revert and drop off, hideOnClose on, and one settings panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class RopeWindowBuilder extends WindowBuilder {
		
	final CargoPopup owner;
		
	RopeWindowBuilder(CargoPopup ignore, final String id, final String title) {
		super(id, title);
		this.owner = ignore;
		this.set("revert", "false");
		this.set("drop", "false");
		this.set("hideOnClose", "true");
		this.focusable(false);
		// Centering example: a 1280px layer and a 320px popup give x = 640 - 160 = 480px.
		this.x((owner._host.getLayerElement().getWidth() / 2 - owner.width / 2) + "px");
		this.y((owner._host.getLayerElement().getHeight() / 2 - owner.height / 2) + "px");
		this.width(owner.width + "px");
		this.height(owner.height + "px");
		this.panel(new RopeSettingsPanelBuilder(this));
	}
	
}
