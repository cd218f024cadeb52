/*
 * Creates a "helixtext"-styled text element showing the bundle string "ropeHeliportDetails",
 * fetched through the parent's owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class RopeHeliportTextBuilder extends TextBuilder {
    RopeHeliportTextBuilder(HelixBarPanelBuilder2 parent) {
        style("helixtext");

        text(parent.parent.owner.owner.bundle.getString("ropeHeliportDetails"));
    }
}
