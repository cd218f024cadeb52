/*
 * Builds the import dialog's window. The window is non-focusable, stays in place when dragged
 * ("revert" false), is not dropped ("drop" false) and is hidden on close. It is sized from the
 * dialog and centred on the simulator layer.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class FirstUseWindowBuilder extends WindowBuilder {
    final ImportDialog owner;

    FirstUseWindowBuilder(ImportDialog importDialog, String str, String str2) {
        super(str, str2);
        this.owner = importDialog;
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // The window is centred by taking half the layer size minus half the dialog size. For
        // example, a 1024px layer and a 400px dialog give x = 512 - 200 = 312px.
        x(((importDialog.simulator.getLayerElement().getWidth() / 2) - (importDialog.width / 2)) + "px");
        y(((importDialog.simulator.getLayerElement().getHeight() / 2) - (importDialog.height / 2)) + "px");
        width(importDialog.width + "px");
        height(importDialog.height + "px");
        panel(new FileSelectorPanelBuilder(this));
    }
}
