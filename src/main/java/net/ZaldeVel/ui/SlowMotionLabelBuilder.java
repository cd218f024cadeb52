/*
 * Builds a helixtext-styled label showing the slowMotionFactor bundle string, reached through
 * three owner links.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Slow motion label builder.
 */
final class SlowMotionLabelBuilder extends TextBuilder {
    SlowMotionLabelBuilder(final HelixBarPanel6 panel) {
        style("helixtext");
        text(panel.owner.owner.owner.strings.getString("slowMotionFactor"));
    }
}
