/*
 * Builds a 22px horizontal row holding a WidePanelBuilder cell, then an ElasticBladesPanelBuilder
 * cell, left to right, each owned by this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of two panels.
 */
final class SettingsRowWideBuilder extends PanelBuilder {

    final SettingsColumnLeft owner;

    SettingsRowWideBuilder(SettingsColumnLeft columnLeftBuilder) {
 	this.owner = columnLeftBuilder;
 	childLayoutHorizontal();
 	height("22px");
 	panel(new WidePanelBuilder(this));
 	panel(new ElasticBladesPanelBuilder(this));
     }

}
