/*
 * Builds the failure window as a Nifty window with drop and revert off, which hides when closed.
 * It takes its size from the PromenadePopup's width and height and is centered on the host's root
 * element.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/** builder for failure window, centered on the root element
 * 
 * @see PromenadePopup */
final class FailureWindowBuilder extends WindowBuilder {

	final PromenadePopup owner;
	final PromenadePopup screen, resources, _owner;
	
	FailureWindowBuilder(final PromenadePopup owner, final String id, final String title) {
		
		super(id, title);
		
		// section repeated in each window
		this.owner = this.screen = this.resources = this._owner = owner;
		set("revert","false");
		set("drop","false");
		set("hideOnClose","true");
		focusable(false);
		// Integer centering. Example: a root width of 1024 and a popup width of 400 give x = 512 -
		// 200 = 312px, and odd sizes round down.
		x(owner.host.getRootElement().getWidth()/2-owner.width/2 + "px");
		y(owner.host.getRootElement().getHeight()/2-owner.height/2 + "px");
		width(owner.width + "px");
		height(owner.height + "px");
		this.panel(new FailureWindowPanelBuilder(this));
	}
	
}
