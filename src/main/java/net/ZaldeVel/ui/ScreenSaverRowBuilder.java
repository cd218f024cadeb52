/*
 * Builds an 80%-wide horizontal row with 10px side padding, holding the screen saver text. The
 * screen saver panel is stored as owner before that text child is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Screen saver row builder.
 */
final class ScreenSaverRowBuilder extends PanelBuilder {
    final ScreenSaverPanelBuilder owner;

    ScreenSaverRowBuilder(final ScreenSaverPanelBuilder panel) {
        width("80%");
        childLayoutHorizontal();
        owner = panel;
        paddingLeft("10px");
        paddingRight("10px");
        text(new DeactiveScreenSaverText(this));
    }
}
