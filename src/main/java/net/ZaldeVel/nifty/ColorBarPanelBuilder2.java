/*
 * Builds a 4 by 20 pixel panel filled with the theme's alternate panel colour.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ColorBarPanelBuilder2 extends PanelBuilder {
	ColorBarPanelBuilder2(ControllerRowPanel paramControllerRowPanel) {
		backgroundColor(ColorTheme.panelAltColor);
		width("4px");
		height("20px");
	}
}
