/*
 * Builds a 22px, black, left-aligned label in the FontManager font, with its text looked up from
 * the bundle at construction.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * Label showing the bundle entry ropeObjectNumber.
 */
final class RopeObjectNumberTextBuilder extends TextBuilder
{
	RopeObjectNumberTextBuilder(final NumberObjectsRowPanel parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		// The bundle is reached through four links from the row panel, so each must already be set
		// when this label is built.
		text(parent.owner.parent.owner.owner._bundle.getString("ropeObjectNumber"));
	}
}
