/*
 * Builds a left-aligned black label, 100 by 20 pixels and indented 10px, showing the $title1
 * placeholder.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class Title1Label extends TextBuilder {

	Title1Label(final OptionRowBPanelBuilder optionRowBPanelBuilder) {
		width("100px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		marginLeft("10px");
		text("$title1");
	}
}
