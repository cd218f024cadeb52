/*
 * Builds a 22-pixel, black, left-aligned text in the app font showing the shadowBox string, read
 * from the bundle four owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class ShadowBoxTextBuilder extends TextBuilder {
    ShadowBoxTextBuilder(ShadowBoxTextColumn k) {
	height("22px");
	font(FontManager.getInstance().getFontName());
	textHAlignLeft();
	color(Color.BLACK);
	text(k.owner.owner.owner.owner.bundle.getString("shadowBox"));
    }
}
