/*
 * Builds the slow-motion dialog's window. The window is non-focusable, stays in place when dragged
 * ("revert" false), is not dropped ("drop" false) and is hidden on close. It is sized from the
 * dialog and centred on the simulator layer.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class SlowWindowBuilder extends WindowBuilder {
    final SlowMotionDialog owner;

    SlowWindowBuilder(SlowMotionDialog slowMotionDialog, String str, String str2) {
        super(str, str2);
        this.owner = slowMotionDialog;
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // The window is centred by subtracting half the dialog size from half the layer size; for
        // example, an 800px-tall layer and a 300px dialog give y = 400 - 150 = 250px.
        x(((slowMotionDialog.simulator.getLayerElement().getWidth() / 2) - (slowMotionDialog.width / 2)) + "px");
        y(((slowMotionDialog.simulator.getLayerElement().getHeight() / 2) - (slowMotionDialog.height / 2)) + "px");
        width(slowMotionDialog.width + "px");
        height(slowMotionDialog.height + "px");
        panel(new SettingsSectionPanel(this));
    }
}
