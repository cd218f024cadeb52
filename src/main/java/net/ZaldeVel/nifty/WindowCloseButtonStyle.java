/*
 * Defines the style for the #close-button child of nifty-window: a centered 14x14 pixel element
 * drawn from window-close-button.png.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

final class WindowCloseButtonStyle extends StyleBuilder {
	WindowCloseButtonStyle(final ColorTheme colorTheme) {
		id("nifty-window#close-button");
		width("14px");
		height("14px");
		alignCenter();
		valignCenter();
		backgroundImage("window/window-close-button.png");
	}
}
