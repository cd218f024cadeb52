/*
 * Builds a 22px black, left-aligned label in the shared font whose text is the "cageLevel" bundle
 * entry, reached by following owner four times from its parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * "Cage level" label for the settings panel.
 */
final class CageLevelTextBuilder extends TextBuilder
{
	CageLevelTextBuilder(LeftLabelPanelBuilder parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		final LeftLabelPanelBuilder thisParent = parent;
		// Every owner link must already be assigned here, or the lookup throws a
		// NullPointerException.
		text(thisParent.owner.owner.owner.owner.bundle.getString("cageLevel"));
	}
}
