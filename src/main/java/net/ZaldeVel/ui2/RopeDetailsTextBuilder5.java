package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * "Rope details" label for the settings panel.
 */
final class RopeDetailsTextBuilder5 extends TextBuilder
{
	RopeDetailsTextBuilder5(HelixBarHeaderBuilder parent)
	{
		style("helixtext");
		// Three owner links up must be set; the bundle needs "ropeObjectDetails".
		text(parent.parent.owner.owner.bundle.getString("ropeObjectDetails"));
	}
}
