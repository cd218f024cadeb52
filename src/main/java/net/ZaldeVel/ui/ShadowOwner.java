package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Rotor row of the shadow window: label, cast and receive checkboxes.
 */
final class ShadowOwner extends PanelBuilder {
    final SettingsPanelContainer owner;

    ShadowOwner(final SettingsPanelContainer owner) {
        this.owner = owner;
        childLayoutHorizontal();
        height("22px");
        panel(new ShadowRowBuilder(this));
        panel(new RotorCastColumnBuilder(this));
        panel(new RotorReceiveColumnBuilder(this));
    }
}
