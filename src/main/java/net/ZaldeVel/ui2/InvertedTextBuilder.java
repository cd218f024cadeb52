/*
 * Left-aligned black 22px text in the shared font. It shows the "inverted" bundle entry, reached
 * from the row through _owner, five owner links and _owner again.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class InvertedTextBuilder extends TextBuilder {
	
	InvertedTextBuilder(HalfWidthRowPanelBuilder row) {
		
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		text(row._owner.owner.owner.owner.owner.owner._owner._bundle.getString("inverted"));
	}
}
