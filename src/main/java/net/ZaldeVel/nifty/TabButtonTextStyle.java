/*
 * Defines the style for the #text child of nifty-tab-button. It inherits base-font and centers the
 * text both ways.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class TabButtonTextStyle extends StyleBuilder {
	TabButtonTextStyle(final ColorTheme colorTheme) {
		id("nifty-tab-button#text");
		base("base-font");
		alignCenter();
		valignCenter();
		textHAlignCenter();
		textVAlignCenter();
		color(ColorTheme.textColor);

		// The text is mouse-invisible, so clicks reach the tab button underneath.
		visibleToMouse(false);
	}
}
