/*
 * Builds a window sized from the owning popup, centred on the host layer and holding one settings
 * list panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class BalloonWindow extends WindowBuilder
{
    final BalloonConfigPopup owner;

    BalloonWindow(BalloonConfigPopup owner, String id, String title)
    {
        super(id, title);
        this.owner = owner;

        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // centre the window on the display
        x(owner.host.getLayerElement().getWidth() / 2 - owner.width / 2 + "px");
        y(owner.host.getLayerElement().getHeight() / 2 - owner.height / 2 + "px");
        width(owner.width + "px");
        height(owner.height + "px");
        panel(new SettingsListPanelBuilder(this));
    }
}
