package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Title of the stick display window's left column.
 */
final class HelixBarContentBuilder extends TextBuilder {
    HelixBarContentBuilder(final HelixBarPanelBuilder3 panel) {
        style("helixtext");
        text(panel.owner.owner.owner.owner.owner.bundle.getString("sticks2"));
    }
}
