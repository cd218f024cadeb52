/*
 * Configures a window that is not focusable, has revert and drop set to false and hideOnClose set
 * to true, is centred on the host layer at the FailurePopup's size, and holds one
 * HeliportSettingsPanel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class ConfigWindowBuilder
extends WindowBuilder {
    final FailurePopup owner;

    ConfigWindowBuilder(FailurePopup failurePopup, String windowId, String title) {
        super(windowId, title);
        // Set before the panel on the last line is constructed, so that child can reach the popup
        // through it.
        this.owner = failurePopup;
        this.set("revert", "false");
        this.set("drop", "false");
        this.set("hideOnClose", "true");
        this.focusable(false);
        // Half the layer width minus half the window width, using integer division: a 1024 px
        // layer and a 320 px window give 512 - 160 = 352px; the subtraction happens before the
        // "px" join because + and - bind left to right.
        this.x(failurePopup.host.getLayerElement().getWidth() / 2 - failurePopup.width / 2 + "px");
        this.y(failurePopup.host.getLayerElement().getHeight() / 2 - failurePopup.height / 2 + "px");
        this.width(failurePopup.width + "px");
        this.height(failurePopup.height + "px");
        this.panel(new HeliportSettingsPanel(this));
    }
}
