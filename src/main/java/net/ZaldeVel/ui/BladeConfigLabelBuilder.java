/*
 * Builds a helixtext-styled label whose text is the bladeConfig bundle string, reached through
 * seven owner links from the panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Blade configuration label builder.
 */
final class BladeConfigLabelBuilder extends TextBuilder {
    BladeConfigLabelBuilder(final HelixBarPanel7 panel) {
        style("helixtext");
        text(panel.owner.owner.owner.owner.owner.owner.owner.strings.getString("bladeConfig"));
    }
}
