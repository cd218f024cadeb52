package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

/**
 * Style builder for HelixBar sections.
 */
final class HelixBarStyleBuilder extends StyleBuilder {
	/**
	 * Constructor for HelixBarStyleBuilder.
	 *
	 * @param theme  Color theme for styles.
	 */
	HelixBarStyleBuilder(ColorTheme theme) {
		// Elements with style helixbar get this vertical, unfocusable, full-width layout with 10px
		// side padding.
		id("helixbar");
		childLayoutVertical();
		focusable(false);
		backgroundColor(ColorTheme.panelAltColor);
		width("100%");
		paddingLeft("10px");
		paddingRight("10px");
	}
}
