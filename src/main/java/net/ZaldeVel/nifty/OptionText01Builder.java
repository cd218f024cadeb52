package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text builder for Text01 label in option row A.
 */
final class OptionText01Builder extends TextBuilder {
	/**
	 * Constructor for OptionText01Builder.
	 *
	 * @param parent  Parent OptionRowAPanelBuilder.
	 */
	OptionText01Builder(OptionRowAPanelBuilder parent) {
		width("100px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		marginLeft("10px");
		// A fixed 100px width, shared with the other row A labels, keeps the columns aligned.
		text("$text01");
	}
}
