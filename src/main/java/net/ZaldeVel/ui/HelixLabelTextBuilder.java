/*
 * Builds a left-aligned label in the helixtext style and the current font. It is 96 by 20 pixels,
 * indented 8 pixels.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.FontManager;

final class HelixLabelTextBuilder extends TextBuilder {
    HelixLabelTextBuilder(final KeyboardPopup keyboardPopup){
		// width
		width("96px");
		// alignment
		alignLeft();
		textHAlignLeft();
		// height
		height("20px");
		// font
		font(FontManager.getInstance().getFontName());
		// margin
		marginLeft("8px");
		// style and text
		style("helixtext");
		// The caption is the localized "key" string, read from the bundle that is active when this
		// builder is constructed.
		text(Translations.getInstance().getBundle().getString("key"));
	}
}
