/*
 * Builds the download popup's window, which cannot be dragged, hides on close, takes no focus and
 * stacks its children vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * The centered window of the download popup.
 * 
 */

final class DownloadWindowBuilder extends WindowBuilder{
    DownloadWindowBuilder(
		final DownloadPopup popup,
		final String parameter0,final String parameter1){
        super(parameter0,parameter1);
        
        this.set("revert", "false");
		this.set("drop", "false");
        this.set("hideOnClose","true");
        this.focusable(false);
           
	    this.childLayoutVertical();
	    
		// Centers the window on the layer: a 1024x768 layer with a 600x400 popup gives x = 512 -
		// 300 = 212px and y = 384 - 200 = 184px.
		this.x(((popup.context.getLayerElement().getWidth()/2)-(popup.width/2))+"px");
		this.y(((popup.context.getLayerElement().getHeight()/2)-(popup.height/2))+"px");
		this.width(popup.width+"px");
		this.height(popup.height+"px");
	}
}
