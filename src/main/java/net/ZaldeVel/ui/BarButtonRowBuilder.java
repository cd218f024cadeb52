/*
 * Lays out a 22px horizontal row with a ValuePanel on the left and a HideMouseCheckBoxPanel on the
 * right, each owned by this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of two panels.
 */
final class BarButtonRowBuilder extends PanelBuilder {

    final ControlsPanelList owner;

    BarButtonRowBuilder(ControlsPanelList owner) {
 	this.owner = owner;
 	childLayoutHorizontal();
 	height("22px");
 	panel(new ValuePanel(this));
 	panel(new HideMouseCheckBoxPanel(this));
     }

}
