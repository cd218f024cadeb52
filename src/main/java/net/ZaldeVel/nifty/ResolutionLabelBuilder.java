/*
 * Builds a right-aligned black text 270 by 20 pixels in the shared font with a 10px right margin,
 * showing $preferredResolution.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ResolutionLabelBuilder extends TextBuilder {
	ResolutionLabelBuilder(ResolutionRowPanelBuilder paramResolutionRowPanelBuilder) {
		alignRight();
		width("270px");
		height("20px");
		font(FontManager.getInstance().getFontName());
		marginRight("10px");
		color(Color.BLACK);
		textHAlignRight();
		text("$preferredResolution");
	}
}
