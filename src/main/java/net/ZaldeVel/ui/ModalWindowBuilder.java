/*
 * Builds a window sized to the owner's width and height and centered using the application's
 * screen settings. It hides on close, cannot take focus, and holds a flight tab panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class ModalWindowBuilder extends WindowBuilder {
	final FlightCurveWindow owner;
		
	/**
	 * The offset is half the screen minus half the window. For example, an 800 by 600 owner on a
	 * 1280 by 720 screen gets x = 640 - 400 = 240px and y = 360 - 300 = 60px.
	 */
	ModalWindowBuilder(final FlightCurveWindow owner, String name, String title) {
					super(name, title);
					this.owner = owner;
					// set
					set("revert", "false");
					set("drop", "false");
					set("hideOnClose", "true");
					// focusable
					focusable(false);
					// x: centered horizontally
					x((owner.app.getSettings().getWidth() / 2 - owner.width / 2) + "px");
					// y: centered vertically
					y((owner.app.getSettings().getHeight() / 2 - owner.height / 2) + "px");
					// int width
					width(owner.width +"px");
					// int height
					height(owner.height +"px");
					// panel
					panel(new FlightTabPanel(this));
					
	}
	
}
