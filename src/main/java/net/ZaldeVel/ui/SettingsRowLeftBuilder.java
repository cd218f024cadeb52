/*
 * Builds a 22px horizontal row holding a ButtonOwner panel, then a CheckboxParentA panel, left to
 * right, each owned by this row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of two panels.
 */
final class SettingsRowLeftBuilder extends PanelBuilder {

    final SettingsColumnLeft owner;

    SettingsRowLeftBuilder(SettingsColumnLeft columnLeftBuilder) {
 	this.owner = columnLeftBuilder;
 	childLayoutHorizontal();
 	height("22px");
 	panel(new ButtonOwner(this));
 	panel(new CheckboxParentA(this));
     }

}
