/*
 * Defines the style for the #title child of nifty-window: remaining width, 20px high, centered and
 * mouse-invisible. It inherits base-font but uses the theme's title color.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class WindowTitleStyle extends StyleBuilder {
	WindowTitleStyle(final ColorTheme colorTheme) {
		id("nifty-window#title");
		width("*");
		height("20px");
		alignCenter();
		valignCenter();
		textHAlignCenter();
		textVAlignCenter();
		visibleToMouse(false);

		base("base-font");
		font(FontManager.getInstance().getFontName());
		color(ColorTheme.titleColor);
	}
}
