/*
 * Builds a "helixtext"-styled label whose text is the "whoControlsWhat" entry of the dialog bundle
 * reached through the owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * "Who controls what" label.
 */
final class WhoControlsWhatTextBuilder2 extends TextBuilder
{
	WhoControlsWhatTextBuilder2(HelixBarBuilder owner)
	{
		style("helixtext");
		text(owner._owner.owner.owner.owner.dialog.bundle.getString("whoControlsWhat"));
	}
}
