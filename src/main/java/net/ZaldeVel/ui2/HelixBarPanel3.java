/*
 * Builds a panel in the "helixbar" style containing a single text element. The owner is kept so
 * that text builder can reach the settings panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanel3 extends PanelBuilder {
    final RopeSettingsPanelBuilder2 owner;

    HelixBarPanel3(RopeSettingsPanelBuilder2 owner) {
        super();
        this.owner = owner;

        style("helixbar");

        text(new RopeDetailsTextBuilder2(this));

    }
}
