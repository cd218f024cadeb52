/*
 * Builds a 22px black, left-aligned label in the shared font whose text is the "reverse" entry of
 * the bundle reached through the parent's owner chain, its parent and its screen.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Label for the reverse setting.
 */
final class ReverseLabelBuilder2 extends TextBuilder
{
	ReverseLabelBuilder2(HalfWidthTextPanelBuilder parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		text(parent._owner.owner.owner.owner.owner.parent.screen.
			bundle.getString("reverse"));
	}
}
