package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * PanelBuilder to leave gap between rows.
 */
final class SpacerPanelHeight20Builder extends PanelBuilder {

    SpacerPanelHeight20Builder(RightColumnPanel rightPanelBuilder) {
 	childLayoutCenter();
 	// Empty panel; only its 20px height separates the neighbouring rows.
 	height("20px");
     }

}
