/*
 * Builds a 22px black, left-aligned label in the shared font whose text is the "ropeLength" bundle
 * entry, reached by following owner four times from its parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * "Rope length" label for the settings panel.
 */
final class RopeLengthTextBuilder extends TextBuilder
{
	RopeLengthTextBuilder(LabelRowPanelBuilder3 parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		text(parent.owner.owner.owner.owner.bundle.getString("ropeLength"));
	}
}
