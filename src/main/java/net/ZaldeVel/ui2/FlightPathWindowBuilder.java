/*
 * Configures a fixed-size window for the flight path screen. It is centered on the layer, neither
 * revertible nor droppable, hidden rather than removed on close, and holds one settings list
 * panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class FlightPathWindowBuilder extends WindowBuilder {
    final FlightPathScreen owner;

    FlightPathWindowBuilder(FlightPathScreen owner, String windowId, String title) {
        super(windowId, title);
        this.owner = owner;

        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");

        focusable(false);

        // Centering uses integer division: with a 1024px-wide layer and a 400px window, x = 512 -
        // 200 = 312px. The owner's size fields must be set before construction.
        x(owner.nifty.getLayerElement().getWidth() / 2 - owner.windowWidth / 2 + "px");
        y(owner.nifty.getLayerElement().getHeight() / 2 - owner.windowHeight / 2 + "px");

        width(owner.windowWidth + "px");
        height(owner.windowHeight + "px");

        panel(new SettingsListPanel3(this));
    }
}
