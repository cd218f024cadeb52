/*
 * Builds a full-width horizontal row on the theme's alternate colour, padded 10px on the left,
 * holding the controller name text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ControllerRowPanelBuilder extends PanelBuilder {
	ControllerRowPanelBuilder(SectionPanelBuilder paramSectionPanelBuilder) {
		childLayoutHorizontal();
		paddingLeft("10px");
		backgroundColor(ColorTheme.panelAltColor);
		width("100%");
		text(new ControllerNameTextBuilder(this));
	}
}
