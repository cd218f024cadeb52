/*
 * Builds a 370px-wide, 20px-high, left-aligned black heading in the shared font, with its text
 * read from the popup's bundle under functionTitle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * The title text for the function column.
 */
final class FunctionTitleText extends TextBuilder {
	FunctionTitleText(ButtonAssignmentPopup b) {
		width("370px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		focusable(false);
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		text(b.bundle.getString("functionTitle"));
	}
}
