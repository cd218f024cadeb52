/*
 * Builds a 50px-wide, 20px-high, centered black heading in the shared font, with its text looked
 * up under invertTitle in the popup's bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * The title text for the invert column.
 */
final class InvertTitleText extends TextBuilder {
	InvertTitleText(ButtonAssignmentPopup b) {
		width("50px");
		alignCenter();
		textHAlignCenter();
		height("20px");
		focusable(false);
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		text(b.bundle.getString("invertTitle"));
	}
}
