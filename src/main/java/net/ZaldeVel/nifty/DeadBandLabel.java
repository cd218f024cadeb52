/*
 * Builds a left-aligned black label, 150 by 20 pixels, with the fixed text Dead Band and the given
 * id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

final class DeadBandLabel extends TextBuilder {

	DeadBandLabel(final DbPanelBuilder dbPanelBuilder, final String id) {
		super(id);
		alignLeft();
		textHAlignLeft();
		height("20px");
		width("150px");
		font(FontManager.getInstance().getFontName());
		color(Color.BLACK);
		text("Dead Band");
	}
}
