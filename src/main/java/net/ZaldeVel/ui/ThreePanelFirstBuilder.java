/*
 * Builds an empty cell a quarter of its row's width, with no children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Empty cell, 25% wide.
 */
final class ThreePanelFirstBuilder extends PanelBuilder {

    ThreePanelFirstBuilder(ThreePanelRow threePanelRow) {
 	width("25%");
    }

}
