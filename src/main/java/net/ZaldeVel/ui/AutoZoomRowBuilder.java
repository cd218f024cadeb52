/*
 * Builds an 80%-wide horizontal row with 10px padding on each side, holding the zoom help text,
 * and keeps the status bar builder as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Auto zoom row builder.
 */
final class AutoZoomRowBuilder extends PanelBuilder {
    final StatusBarBuilder owner;

    AutoZoomRowBuilder(final StatusBarBuilder panel) {
        width("80%");
        childLayoutHorizontal();
        // Set before the text child is built, so a child that reads owner through this builder
        // gets the status bar, not null.
        owner = panel;
        paddingLeft("10px");
        paddingRight("10px");
        text(new ZoomHelpTextBuilder(this));
    }
}
