/*
 * Configures a Nifty window the size of the popup, centered on the simulator's layer element.
 * Revert and drop are switched off, hideOnClose is on, and the window is not focusable. Its single
 * child panel gets this builder as parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * Overlay window builder.
 */
final class OverlayWindowBuilder extends WindowBuilder {
    final ObjectNotAvailablePopup owner;

    OverlayWindowBuilder(final ObjectNotAvailablePopup panel, final String id, final String title) {
        super(id, title);
        owner = panel;
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // The left edge is half the layer width minus half the popup width. For example, a 1280
        // layer and a 300 popup give 640 - 150 = 490.
        x(panel.context.getLayerElement().getWidth() / 2 - panel.width / 2 + "px");
        y(panel.context.getLayerElement().getHeight() / 2 - panel.height / 2 + "px");
        width(panel.width + "px");
        height(panel.height + "px");
        panel(new ParentPanelBuilder(this));
    }
}
