package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * "Promenade details" label for the settings panel.
 */
final class PromenadeDetailsTextBuilder extends TextBuilder
{
	PromenadeDetailsTextBuilder(ModeHeaderPanel parent)
	{
		style("helixtext");
		// Every link in the chain must be set; the bundle needs "promenadeDetails".
		text(parent.owner.owner.owner.owner.parent.screen.
			bundle.getString("promenadeDetails"));
	}
}
