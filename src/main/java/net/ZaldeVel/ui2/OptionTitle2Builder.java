/*
 * Left-aligned black text, 22px high, in the font FontManager supplies, built for a
 * ZoneValueRowBuilder row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * Label showing the bundle entry ropeHookPosition.
 */
final class OptionTitle2Builder extends TextBuilder
{
	OptionTitle2Builder(final ZoneValueRowBuilder parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		// The text comes from the resource bundle reached through the row's chain of owners.
		text(parent.parent.host.owner.owner._bundle.getString("ropeHookPosition"));
	}
}
