/*
 * Builds a full-width, left-aligned black text 20px high in the shared font with 4px side margins,
 * showing $port.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class PortTextBuilder extends TextBuilder {
	PortTextBuilder(PortColumnPanelBuilder paramPortColumnPanelBuilder) {
		width("100%");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		marginLeft("4px");
		marginRight("4px");
		color(Color.BLACK);
		text("$port");
	}
}
