/*
 * Builds a panel with the helixbar style that holds the slow-motion label as its only text child.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanel6 extends PanelBuilder {
    final SettingsSectionPanel owner;

    HelixBarPanel6(SettingsSectionPanel settingsSectionPanel) {
        this.owner = settingsSectionPanel;
        style("helixbar");
        text(new SlowMotionLabelBuilder(this));
    }
}
