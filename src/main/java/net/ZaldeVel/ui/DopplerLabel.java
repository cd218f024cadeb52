/*
 * Black, left-aligned, 22-pixel text in the shared font, showing the bundle entry dopplerFaktor.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class DopplerLabel extends TextBuilder {
	DopplerLabel(final RowValuePanel parent) {
		height("22px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		textHAlignLeft();
		// Walks four owner links up from the parent row to the object that holds the resource
		// bundle.
		text(parent.owner.owner.owner.owner.bundle.getString("dopplerFaktor"));
	}
}
