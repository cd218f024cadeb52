/*
 * Defines the style for the #text child of nifty-textfield. It inherits base-font and is
 * left-aligned and vertically centered.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class TextFieldStyle extends StyleBuilder {
	TextFieldStyle(final ColorTheme colorTheme) {
		id("nifty-textfield#text");
		base("base-font");
		color(ColorTheme.textColor);
		// Selected text uses the same theme color as normal text.
		selectionColor(ColorTheme.textColor);
		visibleToMouse(false);
		alignLeft();
		valignCenter();
		textHAlignLeft();
	}
}
