/*
 * Builds an empty 16px-tall spacer panel with centred child layout.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanel16B extends PanelBuilder {
    SpacerPanel16B(SettingsSectionPanel settingsSectionPanel) {
        childLayoutCenter();
        height("16px");
    }
}
