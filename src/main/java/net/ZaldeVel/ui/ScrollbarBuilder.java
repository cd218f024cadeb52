/*
 * Builds an empty 14px-wide panel that only reserves horizontal space.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Fixed-width spacer panel builder.
 */
final class ScrollbarBuilder extends PanelBuilder {
    ScrollbarBuilder(final ScrollPanelBuilder2 panel) {
        width("14px");
    }
}
