/*
 * Builds a centered window for an AskSavePopup. It sets revert and drop to false and hideOnClose
 * to true, makes the window not focusable, and sizes it from the owner's width and height. It adds
 * one inner panel with the given id.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class ShadowWindowBuilder2 extends WindowBuilder{
	final AskSavePopup owner;
	
	ShadowWindowBuilder2(AskSavePopup owner, String instance, String title, String panelId){
		super(instance, title);
		this.owner = owner;
		this.set("revert", "false");
		this.set("drop", "false");
		this.set("hideOnClose", "true");
		this.focusable(false);		
		
      	// Centers the window on the layer element. For example, a layer 1280 wide and an owner
      	// width of 320 give 640 - 160 = 480px.
      	this.x(owner.app.getLayerElement().getWidth()/2 - owner.width / 2 + "px");
      	this.y(owner.app.getLayerElement().getHeight()/2 - owner.height / 2 + "px");
      	this.width(owner.width + "px");
      	this.height(owner.height + "px"); 
		
		this.panel(new WindowPanelBuilder(this, panelId));
	}
}
