/*
 * Builds a Nifty window sized from the popup's width and height and centered on its layer, with
 * revert and drop turned off, hideOnClose on, no focus, and the content wrapped in a nested panel.
 */
package net.ZaldeVel.ui;

final class CenteredWindow extends de.lessvoid.nifty.controls.window.builder.WindowBuilder
{
  final LoadPopup owner;

  CenteredWindow(LoadPopup popup, String id, String title, String content) {
    super(id, title);
    this.owner = popup;
    this.set("revert", "false");
    this.set("drop", "false");
    this.set("hideOnClose", "true");
    this.focusable(false);
    // Center the window on the screen
    this.x(popup.context.getLayerElement().getWidth() / 2 - popup.width / 2 + "px");
    this.y(popup.context.getLayerElement().getHeight() / 2 - popup.height / 2 + "px");
    this.width(popup.width + "px");
    this.height(popup.height + "px");
    this.panel(new NestedPanelBuilder(this, content));
  }
}
