/*
 * Builds a non-focusable window the popup's width and height, centered on the layer element, with
 * revert and drop disabled and hideOnClose set, holding the settings panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class SettingsWindowBuilder extends WindowBuilder {
   final WindPopup owner;

   SettingsWindowBuilder(WindPopup parent, String id, String title) {
      super(id, title);
      this.owner = parent;
      this.set("revert", "false");
      this.set("drop", "false");
      this.set("hideOnClose", "true");
      this.focusable(false);
      // For a layer 1024 wide and a popup 400 wide, x = 512 - 200 = 312px; integer division drops
      // halves.
      this.x(
         parent.app.getLayerElement().getWidth() / 2 - parent.width / 2 + "px");
      this.y(
         parent.app.getLayerElement().getHeight() / 2 - parent.height / 2 + "px");
      this.width(parent.width + "px");
      this.height(parent.height + "px");
      this.panel(new SettingsPanelBuilder2(this));
   }
}
