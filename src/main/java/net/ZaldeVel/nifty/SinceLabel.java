/*
 * Builds a left-aligned, clipping, 20px label styled helixtext. It is padded 4px on each side, has
 * the given id and starts empty.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

final class SinceLabel extends TextBuilder {

	SinceLabel(final SinceColumnPanel sinceColumnPanel, final String id) {
		super(id);
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		paddingRight("4px");
		childClip(true);
		style("helixtext");
		text("");
	}
}
