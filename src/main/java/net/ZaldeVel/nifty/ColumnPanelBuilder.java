/*
 * Builds a 140 by 20 pixel vertical column that clips its children and holds one
 * AirportLabelBuilder text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColumnPanelBuilder extends PanelBuilder {
	ColumnPanelBuilder(ControllerRowPanel paramControllerRowPanel) {
		width("140px");
		height("20px");
		childLayoutVertical();
		childClip(true);
		text(new AirportLabelBuilder(this));
	}
}
