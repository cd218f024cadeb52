/*
 * Builds an empty 6px-tall spacer panel with centred child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel6B extends PanelBuilder {
    SpacerPanel6B(SettingsSectionPanel settingsSectionPanel) {
        childLayoutCenter();
        height("6px");
    }
}
