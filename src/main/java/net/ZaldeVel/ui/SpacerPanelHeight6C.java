package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder to leave a gap between rows.
 */
final class SpacerPanelHeight6C extends PanelBuilder {

    SpacerPanelHeight6C(ControlsPanelList controlsPanelList) {
 	childLayoutCenter();
 	// Empty panel; only its 6px height spaces the rows.
 	height("6px");
    }

}
