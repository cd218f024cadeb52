package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Text builder for HelixName label in header.
 */
final class HelixNameTextBuilder extends TextBuilder {
	/**
	 * Constructor for HelixNameTextBuilder.
	 *
	 * @param parent  Parent HeaderPanelBuilder.
	 */
	HelixNameTextBuilder(HeaderPanelBuilder parent) {
		alignLeft();
		textHAlignLeft();
		height("20px");
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		paddingRight("4px");
		// Clipping cuts off a name too long for the header instead of letting it overflow.
		childClip(true);
		// Style helixtext supplies the text colour that is not set here.
		style("helixtext");
		text("$thename");
	}
}
