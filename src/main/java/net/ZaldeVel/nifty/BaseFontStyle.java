/*
 * Defines the style base-font, which the tab text, textfield and window title styles extend
 * through base().
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class BaseFontStyle extends StyleBuilder {
	BaseFontStyle(final ColorTheme colorTheme) {
		id("base-font");
		font(FontManager.getInstance().getFontName());
		color(ColorTheme.textColor);
	}
}
