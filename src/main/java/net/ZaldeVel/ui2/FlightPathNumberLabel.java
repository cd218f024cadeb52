/*
 * Builds a 22px, left-aligned black label in the shared font, showing the flightPathNumber entry
 * of the bundle reached through the parent chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

/**
 * Label showing the bundle entry flightPathNumber.
 */
final class FlightPathNumberLabel extends TextBuilder
{
	FlightPathNumberLabel(final NumberLabelPanelBuilder parent)
	{
		height("22px");
		font(FontManager.getInstance().getFontName());
		textHAlignLeft();
		color(Color.BLACK);
		// The bundle is read while building, so the chain must already lead to it.
		text(parent.parent.owner.owner.owner.bundle.getString("flightPathNumber"));
	}
}
