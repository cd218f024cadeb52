/*
 * Builds a left-aligned black text 20px high in the shared font, padded 4px on the left, showing
 * the $controllerName placeholder.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ControllerNameTextBuilder extends TextBuilder {
	ControllerNameTextBuilder(ControllerRowPanelBuilder paramControllerRowPanelBuilder) {
		paddingLeft("4px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		text("$controllerName");
	}
}
