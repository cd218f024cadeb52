/*
 * Builds a 22-pixel, black, left-aligned text in the app font showing the fpvDistance string, read
 * from the bundle five owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class FpvDistanceTextBuilder extends TextBuilder {
    FpvDistanceTextBuilder(DistanceRowPanel e) {
	height("22px");
	font(FontManager.getInstance().getFontName());
	textHAlignLeft();
	color(Color.BLACK);
	text(e.owner.owner.owner.owner.owner.bundle.getString("fpvDistance"));
    }
}
