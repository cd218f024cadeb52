/*
 * Defines the style for the #content child of nifty-window: full width and remaining height,
 * padded 8px, on the theme panel color.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class WindowContentStyle extends StyleBuilder {
	WindowContentStyle(final ColorTheme colorTheme) {
		id("nifty-window#content");
		width("100%");
		height("*");
		padding("8px");
		childLayoutCenter();
		backgroundColor(ColorTheme.panelColor);
	}
}
