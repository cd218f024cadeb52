/*
 * Builds the about popup's window, centred on the application's layer element and sized from the
 * popup's width and height. The window takes no focus and is hidden rather than removed when
 * closed.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class WindowBuilderWithOwner extends WindowBuilder {
    final AboutPopup owner;

    WindowBuilderWithOwner(AboutPopup popup, String id, String title) {
        super(id, title);
        owner = popup;
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // Centring example: with a 1024 pixel wide layer and a 500 pixel wide popup, x is 512 -
        // 250 = 262px. y is worked out the same way from the heights.
        x(popup.app.getLayerElement().getWidth() / 2 - popup.width / 2 + "px");
        y(popup.app.getLayerElement().getHeight() / 2 - popup.height / 2 + "px");
        width(popup.width + "px");
        height(popup.height + "px");
        panel(new OptionListBuilder(this));
    }
}
