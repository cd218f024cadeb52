package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Helixtext-styled section title of the balloon window and of the flight path window.
 */
final class HelixBarTextBuilder extends TextBuilder
{
	HelixBarTextBuilder(final HelixBarPanelBuilder6 parent)
	{
		style("helixtext");
		text(parent.parent.owner.owner.bundle.getString("statDetails"));
	}

	HelixBarTextBuilder(final HelixBarTextPanelBuilder parent)
	{
		style("helixtext");
		text(parent.owner.owner.owner.bundle.getString("flightPathColormap"));
	}
}
