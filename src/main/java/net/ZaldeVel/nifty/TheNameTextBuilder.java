/*
 * Left-aligned text in the helixtext style, 36 percent wide and 20 pixels high, clipped, showing
 * the thename control parameter.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

final class TheNameTextBuilder extends TextBuilder {

	TheNameTextBuilder(DescriptionPanelBuilder thePanelBuilder) {
		this.width("36%");
		alignLeft();
		textHAlignLeft();
		height("20px");
		this.font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		childClip(true);
		style("helixtext");
		
		this.text("$thename");
	}
}
