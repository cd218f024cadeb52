/*
 * Builds an empty 6px-high panel with center layout that adds vertical space inside a group.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Centered separator builder.
 */
final class CenteredSeparatorBuilder extends PanelBuilder {
    CenteredSeparatorBuilder(final PanelGroupVertical panel) {
        childLayoutCenter();
        height("6px");
    }
}
