/*
 * Builds a "helixbar"-styled panel holding a LightnessLabel text. The owner field gives that label
 * access to the enclosing SettingsPanelBuilder2.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BottomBarPanelBuilder extends PanelBuilder {
    final SettingsPanelBuilder2 owner;

    BottomBarPanelBuilder(final SettingsPanelBuilder2 capsule) {
        this.owner = capsule;
        this.style("helixbar");
        this.text(new LightnessLabel(this));
    }
}
