/*
 * Builds a 22px horizontal row of three panels, placed left to right in call order:
 * CenterPanelCb7, CenterPanel, then CenterPanelCb5.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of three panels.
 */
final class CenterRowPanelBuilder extends PanelBuilder {

    CenterRowPanelBuilder(RightColumnPanel owner) {
 	childLayoutHorizontal();
 	height("22px");
 	panel(new CenterPanelCb7(this));
 	panel(new CenterPanel(this));
 	panel(new CenterPanelCb5(this));
     }

}
