/*
 * Builds the UpdatePopup's window, sized to the popup, centered on the screen, and containing an
 * ActivatePanel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class UpdateWindowBuilder
extends WindowBuilder
{

  final UpdatePopup owner;
  UpdateWindowBuilder(UpdatePopup outerReference, String id, String name) {
    super(id, name);
    owner = outerReference;
    set("revert", "false");
    set("drop", "false");
    set("hideOnClose", "true");
    focusable(false);

    // For example, a 1920-pixel screen and a 600-pixel popup give x = 960 - 300 = 660px.
    x(((owner.owner.getSettings().getWidth())/2-(owner.width/2)) + "px");
    y(((owner.owner.getSettings().getHeight())/2-(owner.height/2)) + "px");
    width(owner.width + "px");
    height(owner.height + "px");

    // ActivatePanel receives this, so owner is assigned above before it is built.
    panel(new ActivatePanel(this));

  }
}
