package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.StyleBuilder;

/**
 * Style builder for list box scroll panel.
 */
final class ListBoxScrollStyleBuilder extends StyleBuilder {
	/**
	 * Constructor for ListBoxScrollStyleBuilder.
	 *
	 * @param theme  Color theme for styles.
	 */
	ListBoxScrollStyleBuilder(ColorTheme theme) {
		id("nifty-listbox#scrollpanel");
		childLayoutVertical();
		backgroundColor(ColorTheme.inputColor);
		// Focusable so the list can take keyboard focus; a 1px padding surrounds its items.
		focusable(true);
		padding("1px");
	}
}
