/*
 * Left-aligned black text, 200 by 20 pixels with 4 pixels of left padding, showing the tag control
 * parameter in a clipped box.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class TagTextBuilder extends TextBuilder {

	TagTextBuilder(TagRowPanelBuilder tagRowPanelBuilder) {
		this.width("200px");
		alignLeft();
		textHAlignLeft();
		height("20px");
		color(Color.BLACK);
		this.font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		childClip(true);
		text("$tag");
	}
}
