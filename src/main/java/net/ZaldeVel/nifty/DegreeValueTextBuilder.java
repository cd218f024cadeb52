/*
 * Builds a centred black text 40 by 20 pixels in the shared font with the given id, starting at
 * 0°.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class DegreeValueTextBuilder extends TextBuilder {
	DegreeValueTextBuilder(Controller4PanelBuilder paramController4PanelBuilder, String paramString) {
		super(paramString);
		alignCenter();
		textHAlignCenter();
		height("20px");
		width("40px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		text("0°");
	}
}
