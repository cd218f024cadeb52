package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class ShadowWindowBuilder extends WindowBuilder {
    final ShadowSettingsPopup owner;

    /**
     * Constructor.
     * @param vs The popup owning this window.
     * @param id The ID of the window.
     * @param name The name of the window.
     */
    ShadowWindowBuilder(
            final ShadowSettingsPopup vs,
            final String id, final String name) {
        super(id, name);
        this.owner = vs;
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // Centers the window on the layer. The subtraction runs before "px" is appended, so a
        // 1024px layer and a 350px window give 512 - 175 = 337, written as "337px".
        x(vs.host.getLayerElement().getWidth() / 2
                - vs.width / 2 + "px");
        y(vs.host.getLayerElement().getHeight() / 2
                - vs.height / 2 + "px");
        width(vs.width + "px");
        height(vs.height + "px");
        panel(new SettingsPanelContainer(this));
    }
}
