package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text builder for Text03 label in option row A.
 */
final class OptionText03Builder extends TextBuilder {
	/**
	 * Constructor for OptionText03Builder.
	 *
	 * @param parent  Parent OptionRowAPanelBuilder.
	 */
	OptionText03Builder(OptionRowAPanelBuilder parent) {
		width("100px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		marginLeft("10px");
		// A fixed 100px width, shared with the other row A labels, keeps the columns aligned.
		text("$text03");
	}
}
