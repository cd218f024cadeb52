/*
 * Builds the stick configuration popup's window, fixed and not draggable, hidden on close, sized
 * from the owner's width and height and centered on the host layer.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class StickWindowBuilder extends WindowBuilder {
	
	final StickConfigPopup owner;
	
	StickWindowBuilder(final StickConfigPopup aowner,final String aTitleID,String aTitle) {
		super(aTitleID, aTitle);
		owner = aowner;
		set("revert", "false");
		set("drop", "false");
		set("hideOnClose", "true");
		focusable(false);
		// center the window on the display
		x((this.owner.host.getLayerElement().getWidth()/2-this.owner.width/2)+"px");
		y((this.owner.host.getLayerElement().getHeight()/2-this.owner.height/2)+"px");

		width(this.owner.width+"px");
		height(this.owner.height+"px");
		panel(new OptionsPanelBuilder(this));


	}


}
