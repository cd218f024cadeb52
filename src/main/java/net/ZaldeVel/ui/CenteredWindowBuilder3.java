/*
 * Builds the message popup's window, which cannot be dragged or dropped, hides on close, takes no
 * focus and holds an AudioContentPanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * Constructs the centered window of the message popup.
 * 
 */

final class CenteredWindowBuilder3 extends WindowBuilder{
    final MessagePopup parent;
    CenteredWindowBuilder3(MessagePopup widget,String parameter0,String parameter1){
        super(parameter0,parameter1);
        parent = widget;
        
        this.set("revert", "false");
		this.set("drop", "false");
        this.set("hideOnClose","true");
        this.focusable(false);

        // Centers the window on the layer: with a 1280px-wide layer and a 280px popup, x = 640 -
        // 140 = 500px. The y position is derived the same way from the heights.
        this.x(((parent.context.getLayerElement().getWidth()/2)-(parent.width/2))+"px");
        this.y(((parent.context.getLayerElement().getHeight()/2)-(parent.height/2))+"px");
    	this.width(parent.width+"px");
    	this.height(parent.height+"px");
        this.focusable(false);
           
        // add the content panel
        this.panel(new AudioContentPanel(this));
    }
}
