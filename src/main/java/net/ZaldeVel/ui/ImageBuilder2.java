/*
 * Builds a 22px horizontal row holding, left to right, a CenteredThirdPanel, a Cb4Panel and a
 * CenteredThirdPanelAlt.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of three panels.
 */
final class ImageBuilder2 extends PanelBuilder {

    ImageBuilder2(RightColumnPanel owner) {
 	childLayoutHorizontal();
 	height("22px");
 	panel(new CenteredThirdPanel(this));
 	panel(new Cb4Panel(this));
 	panel(new CenteredThirdPanelAlt(this));
     }
}
