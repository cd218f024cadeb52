/*
 * Left-aligned black 22px text in the shared font. It shows the "inverted" bundle entry, reached
 * by following six owner links from the row and then _owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class InvertedHeaderTextBuilder extends TextBuilder {
	
	InvertedHeaderTextBuilder(HalfWidthRowPanelBuilder3 row) {
		
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		text(row.owner.owner.owner.owner.owner.owner._owner._bundle.getString("inverted"));
	}
}
