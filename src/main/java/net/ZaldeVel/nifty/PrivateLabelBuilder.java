package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text builder for the private label.
 */
final class PrivateLabelBuilder extends TextBuilder {
	/**
	 * Constructor for PrivateLabelBuilder.
	 *
	 * @param row  Parent panel builder.
	 */
	PrivateLabelBuilder(NarrowLabelPanelBuilder row) {
		width("100%");
		alignLeft();
		textHAlignLeft();
		height("20px");
		// The font name comes from the shared FontManager, so all labels use one font.
		font(FontManager.getInstance().getFontName());
		marginLeft("4px");
		color(Color.BLACK);
		text("$private");
	}
}
