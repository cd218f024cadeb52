/*
 * Builds a left-aligned black text 500 by 20 pixels in the shared font with the given id, padded
 * 10px on the left, reading Type: and a space.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class TypeLabelBuilder extends TextBuilder {
	TypeLabelBuilder(ResolutionRowPanelBuilder paramResolutionRowPanelBuilder, String paramString) {
		super(paramString);
		alignLeft();
		textHAlignLeft();
		width("500px");
		height("20px");
		color(Color.BLACK);
		font(FontManager.getInstance().getFontName());
		paddingLeft("10px");
		text("Type: ");
	}
}
