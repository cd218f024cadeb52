package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 6px gap between rows of the shadow window.
 */
final class ConfigRowPanelL extends PanelBuilder {
    ConfigRowPanelL(final SettingsPanelContainer owner) {
        childLayoutCenter();
        height("6px");
    }
}
