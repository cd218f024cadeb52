/*
 * Builds the server popup's window, which cannot take focus, sized to the popup and centred on the
 * layer element. It holds a settings page list panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class ServerWindowBuilder extends WindowBuilder {
        final ServerPopup owner;

        ServerWindowBuilder(
                final ServerPopup vs,
                final String id, final String name) {
            super(id, name);
            this.owner = vs;
            set("revert", "false");
            set("drop", "false");
            set("hideOnClose", "true");
            focusable(false);
            // Evaluation runs left to right, so the subtraction happens before "px" is appended. A
            // layer 800 wide and a popup 300 wide place the window at 400 - 150 = 250.
            x(vs.app.getLayerElement().getWidth() / 2
                    - vs.width / 2 + "px");
            y(vs.app.getLayerElement().getHeight() / 2
                    - vs.height / 2 + "px");
            width(vs.width + "px");
            height(vs.height + "px");
            panel(new SettingsPageListPanel(this));
        }
    }
