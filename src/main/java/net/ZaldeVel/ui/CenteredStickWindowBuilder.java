/*
 * Builds the window for a StickCalibrationPopup, sized to the popup and centered on the
 * application's screen.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class CenteredStickWindowBuilder
extends WindowBuilder
{
  CenteredStickWindowBuilder(StickCalibrationPopup popup, String id, String name) {
    super(id, name);
    set("revert", "false");
    set("drop", "false");
    set("hideOnClose", "true");
    // The window itself takes no focus.
    focusable(false);
    
    // Centering is half the screen minus half the popup: with a 1280-pixel screen and a 400-pixel
    // popup, x is 640 - 200 = 440px.
    x(((popup.app.getSettings().getWidth())/2-(popup.width/2)) + "px");
    y(((popup.app.getSettings().getHeight())/2-(popup.height/2)) + "px");
    width(popup.width + "px");
    height(popup.height + "px");

  }
}
