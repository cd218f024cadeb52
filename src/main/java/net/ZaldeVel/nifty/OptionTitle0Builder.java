package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text builder for Title0 label in option row A.
 */
final class OptionTitle0Builder extends TextBuilder {
	/**
	 * Constructor for OptionTitle0Builder.
	 *
	 * @param parent  Parent OptionRowAPanelBuilder.
	 */
	OptionTitle0Builder(OptionRowAPanelBuilder parent) {
		width("100px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		marginLeft("10px");
		// A fixed 100px width, shared with the row A labels, keeps row A's columns aligned.
		text("$title0");
	}
}
