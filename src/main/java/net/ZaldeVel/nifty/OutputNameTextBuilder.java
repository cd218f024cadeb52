/*
 * Builds a full-width, left-aligned, unfocusable black text 20px high in the shared font with the
 * given id, padded 4px on the left, showing $outputName.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class OutputNameTextBuilder extends TextBuilder {
	OutputNameTextBuilder(OutputRowPanelBuilder paramOutputRowPanelBuilder, String paramString) {
		super(paramString);
		width("100%");
		alignLeft();
		textHAlignLeft();
		height("20px");
		focusable(false);
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		color(Color.BLACK);
		text("$outputName");
	}
}
