/*
 * Configures a text with style helixtext that shows the ropeDetails string from the bundle reached
 * through parent.owner.owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class RopeDetailsTextBuilder extends TextBuilder {
    RopeDetailsTextBuilder(HelixBarPanelBuilder7 helixBarPanelBuilder7) {
        style("helixtext");
        text(helixBarPanelBuilder7.parent.owner.owner.bundle.getString("ropeDetails"));
    }
}
