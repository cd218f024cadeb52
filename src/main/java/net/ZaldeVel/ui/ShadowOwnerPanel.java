package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Balloon row of the shadow window: label, cast and receive checkboxes.
 */
final class ShadowOwnerPanel extends PanelBuilder {
    final SettingsPanelContainer owner;

    ShadowOwnerPanel(final SettingsPanelContainer owner) {
        this.owner = owner;
        childLayoutHorizontal();
        height("22px");
        panel(new HalfWidthLabelPanel(this));
        panel(new CastShadowCheckBoxPanel(this));
        panel(new ReceiveShadowCheckBoxPanel(this));
    }
}
