package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/** builder for the failure active text, which aligns the text left
 * @see RopeLabelPanel */

final class FailureActiveTextBuilder extends TextBuilder {

	FailureActiveTextBuilder(final RopeLabelPanel main) {
		this.height("22px");
		this.font(FontManager.getInstance().getFontName());
		this.textHAlignLeft();
		this.color(Color.BLACK);
		// Text is read once at build time from bundle key failureActive, four owner levels up.
		this.text(main.owner.owner.owner.owner.bundle.getString("failureActive"));
	}
}
