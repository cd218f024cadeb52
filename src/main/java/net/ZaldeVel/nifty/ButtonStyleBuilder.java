package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

/**
 * Style builder for button font.
 */
final class ButtonStyleBuilder extends StyleBuilder {
	/**
	 * Constructor for ButtonStyleBuilder.
	 *
	 * @param theme  Color theme for styles.
	 */
	ButtonStyleBuilder(ColorTheme theme) {
		// Elements select this style by the id button-font.
		id("button-font");
		font(FontManager.getInstance().getFontName());
		color(ColorTheme.textColor);
	}
}
