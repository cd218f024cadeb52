/*
 * Creates a "helixtext"-styled text element showing the bundle string "ropeDetails", fetched
 * through the parent's tab panel owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class RopeDetailsTextBuilder4 extends TextBuilder {
    RopeDetailsTextBuilder4(HelixBarPanelBuilder8 parent) {
        style("helixtext");

        text(parent.parent.tabPanel.owner.bundle.getString("ropeDetails"));
    }
}
