/*
 * Builds a 20px-high, left-aligned text in the shared font and helixtext style that shows the
 * localized sticks2 string.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

final class SticksTextBuilder extends TextBuilder {
	SticksTextBuilder(final SticksPanelContext owner) {
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		style("helixtext");
		// Three owner links are followed up from the parameter to reach strings.
		text(owner.
				owner.
				owner.
				owner.
				strings.getString("sticks2"));
	}
}
