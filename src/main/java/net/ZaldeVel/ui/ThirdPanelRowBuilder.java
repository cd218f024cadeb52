/*
 * Builds a 22px horizontal row holding, left to right, a ThirdPanelC, a Cb6Panel and a
 * ThirdPanelB.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of three panels.
 */
final class ThirdPanelRowBuilder extends PanelBuilder {

    ThirdPanelRowBuilder(RightColumnPanel owner) {
 	childLayoutHorizontal();
 	height("22px");
 	panel(new ThirdPanelC(this));
 	panel(new Cb6Panel(this));
 	panel(new ThirdPanelB(this));
     }

}
