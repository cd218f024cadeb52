/*
 * Builds a 22px horizontal row with a PauseRowPanel on the left and a PauseCheckboxPanel on the
 * right, both owned by this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of two panels.
 */
final class PauseRowContainerBuilder extends PanelBuilder {

    final ControlsPanelList owner;

    PauseRowContainerBuilder(ControlsPanelList controlsPanelList) {
 	this.owner = controlsPanelList;
 	childLayoutHorizontal();
 	height("22px");
 	panel(new PauseRowPanel(this));
 	panel(new PauseCheckboxPanel(this));
     }

}
