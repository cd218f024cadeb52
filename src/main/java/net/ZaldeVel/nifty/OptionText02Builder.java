package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text builder for Text02 label in option row A.
 */
final class OptionText02Builder extends TextBuilder {
	/**
	 * Constructor for OptionText02Builder.
	 *
	 * @param parent  Parent OptionRowAPanelBuilder.
	 */
	OptionText02Builder(OptionRowAPanelBuilder parent) {
		width("100px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		marginLeft("10px");
		// A fixed 100px width, shared with the other row A labels, keeps the columns aligned.
		text("$text02");
	}
}
