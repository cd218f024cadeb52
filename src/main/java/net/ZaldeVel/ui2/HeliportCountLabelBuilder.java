/*
 * Left-aligned black 22px text in the shared font. Its string is the "numberHeliports" entry of a
 * bundle reached through the row's chain of owner references.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

final class HeliportCountLabelBuilder extends TextBuilder {
	HeliportCountLabelBuilder(HeliportRowPanelBuilder2 row) {
		
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		text(row.owner.parent.owner.owner._bundle.getString("numberHeliports"));
	}
}
