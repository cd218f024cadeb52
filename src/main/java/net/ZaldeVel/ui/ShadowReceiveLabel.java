/*
 * Builds a 22px-high black label in the shared font, with its text taken from the bundle key
 * shadowReceive.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * The label for receiving shadows.
 */
final class ShadowReceiveLabel extends TextBuilder {
	ShadowReceiveLabel(QuarterColumnBuilder o) {
		alignRight();
		textHAlignRight();
		height("22px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		// This call comes after the right text alignment above, so the label text ends up
		// left-aligned.
		textHAlignLeft();
		text(o.owner.owner.owner.owner.bundle.getString("shadowReceive"));
	}
}
