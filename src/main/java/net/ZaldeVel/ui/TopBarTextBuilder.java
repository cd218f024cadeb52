package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Title of the wind window's "wind active" section.
 */
final class TopBarTextBuilder extends TextBuilder {
    TopBarTextBuilder(final TopBarPanelBuilder panel) {
        style("helixtext");
        text(panel.owner.owner.owner.bundle.getString("windSettings"));
    }
}
