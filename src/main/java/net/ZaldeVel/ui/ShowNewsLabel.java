package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * The label for the show news on startup checkbox.
 */
final class ShowNewsLabel extends TextBuilder {
	ShowNewsLabel(CheckNewsRow o) {
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		marginLeft("10px");
		color(Color.BLACK);
		// The text comes from the bundle three owner levels above the news row.
		text(o.owner.owner.owner.bundle.getString("statShowNewsAtBeginning"));
	}
}
