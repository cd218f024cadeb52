/*
 * Builds a panel in the helixbar style containing a single text label. Owner is assigned first,
 * because the label builder is given this panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelB2 extends PanelBuilder {
    HelixBarPanelB2(final SettingsPanelContainer container) {
        super();
        owner = container;
        style("helixbar");
        text(new ShadowsLabel(this));
    }

    final SettingsPanelContainer owner;
}
