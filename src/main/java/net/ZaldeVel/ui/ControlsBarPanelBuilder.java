/*
 * Builds a bar panel styled 'helixbar' that holds a MouseConfigTextBuilder text, built with this
 * panel as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Bar panel holding a text.
 */
final class ControlsBarPanelBuilder extends PanelBuilder {

    final ControlsPanelList owner;

    ControlsBarPanelBuilder(ControlsPanelList controlsPanelList) {
 	this.owner = controlsPanelList;
 	style("helixbar");
 	text(new MouseConfigTextBuilder(this));
     }

}
