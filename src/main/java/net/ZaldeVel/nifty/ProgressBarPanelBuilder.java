/*
 * Builds an unfocusable horizontal panel 230 by 15 pixels on the theme panel colour, holding a
 * coloured bar with id #green.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ProgressBarPanelBuilder extends PanelBuilder {
	ProgressBarPanelBuilder(CenteredPanelBuilder2 paramCenteredPanelBuilder2) {
		width("230px");
		height("15px");
		focusable(false);
		backgroundColor(ColorTheme.panelColorHex);
		childLayoutHorizontal();
		panel(new ColoredBarPanelBuilder(this, "#green"));
	}
}
