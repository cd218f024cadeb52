/*
 * Creates a "helixtext"-styled text element showing the bundle string "controlAlgorithm" from the
 * screen reached through the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class ControlAlgorithmTextBuilder extends TextBuilder {
    ControlAlgorithmTextBuilder(ToolbarPanelBuilder2 parent) {
        style("helixtext");

        text(parent.owner.parent.screen.bundle.getString("controlAlgorithm"));
    }
}
