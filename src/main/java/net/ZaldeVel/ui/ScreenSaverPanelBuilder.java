/*
 * Builds a 22px horizontal row with a ScreenSaverRowBuilder cell on the left and a
 * ScreenSaverCheckboxPanelBuilder cell on the right, both owned by this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * PanelBuilder of row with text and checkbox.
 */
final class ScreenSaverPanelBuilder extends PanelBuilder {

    final ControlsPanelList owner;

    ScreenSaverPanelBuilder(ControlsPanelList owner) {
 	this.owner = owner;
 	childLayoutHorizontal();
 	height("22px");
 	panel(new ScreenSaverRowBuilder(this));
 	panel(new ScreenSaverCheckboxPanelBuilder(this));
     }

}
