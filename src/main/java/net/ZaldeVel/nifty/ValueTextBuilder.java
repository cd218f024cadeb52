package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

/**
 * Text builder for input value display.
 */
final class ValueTextBuilder extends TextBuilder {
	/**
	 * Constructor for ValueTextBuilder.
	 *
	 * @param parent  Parent ControllerRowPanel2 builder.
	 * @param id      Element ID.
	 */
	ValueTextBuilder(ControllerRowPanel2 parent, String id) {
		super(id);
		width("30px");
		alignRight();
		textHAlignRight();
		height("20px");
		focusable(false);
		font(FontManager.getInstance().getFontName());
		paddingLeft("4px");
		paddingRight("4px");
		color(Color.BLACK);
		// Shows 0 until a value is written; right alignment in 30px keeps digits anchored at the
		// right edge.
		text("0");
	}
}
