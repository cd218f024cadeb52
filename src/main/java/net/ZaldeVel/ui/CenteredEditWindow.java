/*
 * Builds a Nifty window with the given id and title that hides instead of being removed when
 * closed. It cannot take focus and is sized and positioned from the popup's width and height.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class CenteredEditWindow extends WindowBuilder {
    CenteredEditWindow(EditPopup editPopup, String id0, String title) {
        super(id0, title);
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        childLayoutVertical();
        // Centers the window: for a 1024-pixel layer and a 400-pixel popup, x is 1024/2 - 400/2 =
        // 312px. The y value on the next line works the same way with heights.
        x(editPopup.app.getLayerElement().getWidth() / 2 - editPopup.width / 2 + "px");
        y(editPopup.app.getLayerElement().getHeight() / 2 - editPopup.height / 2 + "px");
        width(editPopup.width + "px");
        height(editPopup.height + "px");
    }
}
