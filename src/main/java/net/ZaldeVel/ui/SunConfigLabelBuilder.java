/*
 * Builds a helixtext-styled label showing the sunConfig bundle string. It is reached through the
 * panel's hud and then six owner links.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Sun configuration label builder.
 */
final class SunConfigLabelBuilder extends TextBuilder {
    SunConfigLabelBuilder(final HelixBarPanelB panel) {
        style("helixtext");
        text(panel.hud.owner.owner.owner.owner.owner.owner.strings.getString("sunConfig"));
    }
}
