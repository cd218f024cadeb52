/*
 * Defines the style for the #bar child of nifty-window: full width, 20px high, padded 2px, on the
 * theme bar color.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class WindowBarStyle extends StyleBuilder {
	WindowBarStyle(final ColorTheme colorTheme) {
		id("nifty-window#bar");
		width("100%");
		height("20px");
		padding("2px");
		childLayoutHorizontal();
		backgroundColor(ColorTheme.barColor);
	}
}
