/*
 * Builds a left-aligned, clipped text 20px high styled helixtext, padded 4px on the left, showing
 * the $localversion placeholder.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

final class LocalVersionTextBuilder extends TextBuilder {
	LocalVersionTextBuilder(CaptionPanelBuilder paramCaptionPanelBuilder) {
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		childClip(true);
		style("helixtext");
		text("$localversion");
	}
}
