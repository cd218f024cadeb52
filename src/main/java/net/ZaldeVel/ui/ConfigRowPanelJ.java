package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Flight path symbol row of the shadow window: label and the cast checkbox.
 */
final class ConfigRowPanelJ extends PanelBuilder {
    final SettingsPanelContainer owner;

    ConfigRowPanelJ(final SettingsPanelContainer owner) {
        this.owner = owner;
        childLayoutHorizontal();
        height("22px");
        panel(new ShadowFlightPathRowPanel(this));
        panel(new CheckboxRowPanel(this));
    }
}
