/*
 * Builds an empty 16px-high panel with center layout that adds vertical space between rows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Centered spacer builder.
 */
final class CenteredSpacerBuilder extends PanelBuilder {
    CenteredSpacerBuilder(final PanelGroupVertical panel) {
        childLayoutCenter();
        height("16px");
    }
}
