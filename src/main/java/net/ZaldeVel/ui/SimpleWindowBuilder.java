/*
 * Configures a non-focusable Nifty window sized from the popup's width and height and centered on
 * the host layer, with revert and drop turned off and hideOnClose turned on.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class SimpleWindowBuilder extends WindowBuilder {
    SimpleWindowBuilder(ButtonAssignmentPopup owner, String id, String title) {
        super(id, title);
        this.set("revert", "false");
        this.set("drop", "false");
        this.set("hideOnClose", "true");
        this.focusable(false);
        // Centering example: a layer 1024 pixels wide and a popup 400 wide give x = 512 - 200 =
        // 312px. Integer division drops any odd half pixel.
        this.x(owner.host.getLayerElement().getWidth() / 2 - owner.width / 2 + "px");
        this.y(owner.host.getLayerElement().getHeight() / 2 - owner.height / 2 + "px");
        this.width(owner.width + "px");
        this.height(owner.height + "px");
    }
}
