/*
 * Builds a 22px horizontal row holding a RowPanelBuilder cell, then a ColumnCheckboxPanelBuilder
 * cell, left to right, each owned by this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of two panels.
 */
final class SettingsRowRightBuilder extends PanelBuilder {

    final SettingsColumnLeft owner;

    SettingsRowRightBuilder(SettingsColumnLeft columnLeftBuilder) {
 	this.owner = columnLeftBuilder;
 	childLayoutHorizontal();
 	height("22px");
 	panel(new RowPanelBuilder(this));
 	panel(new ColumnCheckboxPanelBuilder(this));
     }

}
