/*
 * Builds a left-aligned black text 150 by 20 pixels in the shared font with the given id, reading
 * Expo.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class ExpoLabelBuilder extends TextBuilder {
	ExpoLabelBuilder(ExpoPanelBuilder paramExpoPanelBuilder, String paramString) {
		super(paramString);
		textHAlignLeft();
		alignLeft();
		height("20px");
		width("150px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		text("Expo");
	}
}
