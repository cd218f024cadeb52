package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 6px gap between rows of the shadow window.
 */
final class ConfigRowPanelI extends PanelBuilder {
    ConfigRowPanelI(final SettingsPanelContainer owner) {
        childLayoutCenter();
        height("6px");
    }
}
