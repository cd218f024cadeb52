package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

/**
 * Style builder for HelixName text.
 */
final class HelixTextStyleBuilder extends StyleBuilder {
	/**
	 * Constructor for HelixTextStyleBuilder.
	 *
	 * @param theme  Color theme for styles.
	 */
	HelixTextStyleBuilder(ColorTheme theme) {
		// HelixNameTextBuilder uses this through style helixtext and takes its text colour from
		// here.
		id("helixtext");
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		color(ColorTheme.textColor);
		paddingLeft("4px");
	}
}
