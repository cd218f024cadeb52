/*
 * Builds a 22px black, left-aligned label in the shared font whose text is the "collectivePitch"
 * entry of the bundle reached through the parent's owner and parent chain and its screen.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * "Collective pitch" label for the settings panel.
 */
final class CollectivePitchTextBuilder2 extends TextBuilder
{
	CollectivePitchTextBuilder2(PitchLabelPanel parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		text(parent.owner.parent.owner.owner.parent.
			screen.bundle.getString("collectivePitch"));
	}
}
