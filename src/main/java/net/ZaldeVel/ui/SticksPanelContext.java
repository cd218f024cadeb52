package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Bar panel of the controller window holding the sticks title.
 */
final class SticksPanelContext extends PanelBuilder {
    final ConfigSectionHolder owner;
    SticksPanelContext(ConfigSectionHolder holder) {
        this.owner = holder;
        style("helixbar");
        text(new SticksTextBuilder(this));
    }
}
