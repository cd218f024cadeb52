/*
 * Builds the window of a MessagePopupWindow at the popup's width and height, centred on its layer,
 * with dragging and reverting turned off and closing hiding it; the warning panel fills it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * Centred, fixed window of a MessagePopupWindow.
 */
final class MessageWindowBuilder extends WindowBuilder {
    final MessagePopupWindow owner;

    MessageWindowBuilder(final MessagePopupWindow popup, final String id, final String title) {
        super(id, title);
        // Set before the panel is built, since WarningPanelOwner receives this builder.
        owner = popup;
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // Half the layer size minus half the popup size; a 1024px layer and a 300px popup give 512
        // - 150 = 362px.
        x(popup.context.getLayerElement().getWidth() / 2 - popup.width / 2 + "px");
        y(popup.context.getLayerElement().getHeight() / 2 - popup.height / 2 + "px");
        width(popup.width + "px");
        height(popup.height + "px");
        panel(new WarningPanelOwner(this));
    }
}
