package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class DeviceWindowBuilder extends WindowBuilder {
    final DevicePopup owner;

    /**
     * Constructor.
     * @param vs The popup owning this window.
     * @param id The ID of the window.
     * @param name The name of the window.
     */
    DeviceWindowBuilder(
            final DevicePopup vs,
            final String id, final String name) {
        super(id, name);
        this.owner = vs;
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // Centered on the layer, with the arithmetic done before "px" is appended. For example,
        // 800/2 - 350/2 = 225 gives "225px".
        x(vs.app.getLayerElement().getWidth() / 2
                - vs.width / 2 + "px");
        y(vs.app.getLayerElement().getHeight() / 2
                - vs.height / 2 + "px");
        width(vs.width + "px");
        height(vs.height + "px");
        panel(new DeviceOwnerHolder(this));
    }
}
