/*
 * Builds a helixtext-styled label showing the shadowDetails bundle string, reached through three
 * owner links.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Shadow details label builder.
 */
final class ShadowDetailsLabelBuilder extends TextBuilder {
    ShadowDetailsLabelBuilder(final HelixBarPanel panel) {
        style("helixtext");
        text(panel.owner.owner.owner.strings.getString("shadowDetails"));
    }
}
