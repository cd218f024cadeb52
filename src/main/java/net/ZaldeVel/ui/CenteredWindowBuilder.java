/*
 * Builds the window for a KeyboardPopup with vertical child layout, sized to the popup and
 * centered on the screen.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class CenteredWindowBuilder
extends WindowBuilder
{
  
    
  
  
  
  

  CenteredWindowBuilder(KeyboardPopup popup, String id, String name) {
    super(id, name);
    set("revert", "false");
    set("drop", "false");
    set("hideOnClose", "true");
    focusable(false);
    childLayoutVertical();
    
    // Half the screen minus half the popup: with a 720-pixel-high screen and a 300-pixel popup, y
    // is 360 - 150 = 210px, so a popup larger than the screen gets a negative offset.
    x(((popup.context.getSettings().getWidth())/2-(popup.width/2)) + "px");
    y(((popup.context.getSettings().getHeight())/2-(popup.height/2)) + "px");
    width(popup.width + "px");
    height(popup.height + "px");

  }
}
