package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

/**
 * Style builder for scroll panel.
 */
final class ScrollPanelStyleBuilder extends StyleBuilder {
	/**
	 * Constructor for ScrollPanelStyleBuilder.
	 *
	 * @param theme  Color theme for styles.
	 */
	ScrollPanelStyleBuilder(ColorTheme theme) {
		// Gives the scroll panel's inner area the theme's panel background colour.
		id("nifty-scrollpanel#scrollpanel");
		backgroundColor(ColorTheme.panelColor);
	}
}
