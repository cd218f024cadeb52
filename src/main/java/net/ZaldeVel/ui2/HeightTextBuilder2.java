/*
 * Builds a 22px, black, left-aligned label in the FontManager font, with its text looked up once
 * while the builder is constructed.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * Label showing the bundle entry onlyHeightFixed.
 */
final class HeightTextBuilder2 extends TextBuilder
{
	HeightTextBuilder2(final LabelRowPanelBuilder parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		// Walks four owner links up from the row panel to reach the bundle, so each of those
		// fields must already be set when this constructor runs.
		text(parent.owner.parent.owner.owner.bundle.getString("onlyHeightFixed"));
	}
}
