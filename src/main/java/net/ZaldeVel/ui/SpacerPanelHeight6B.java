package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder to leave a gap between rows.
 */
final class SpacerPanelHeight6B extends PanelBuilder {

    SpacerPanelHeight6B(ControlsPanelList controlsPanelList) {
 	childLayoutCenter();
 	// Empty panel; only its 6px height spaces the rows.
 	height("6px");
    }

}
