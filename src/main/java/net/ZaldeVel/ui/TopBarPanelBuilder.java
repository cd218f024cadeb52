/*
 * Builds a "helixbar"-styled panel holding a TopBarTextBuilder text. The owner field gives that
 * text access to the enclosing SettingsPanelBuilder2.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TopBarPanelBuilder extends PanelBuilder {
    final SettingsPanelBuilder2 owner;

    TopBarPanelBuilder(final SettingsPanelBuilder2 capsule) {
        this.owner = capsule;
        this.style("helixbar");
        this.text(new TopBarTextBuilder(this));
    }
}
