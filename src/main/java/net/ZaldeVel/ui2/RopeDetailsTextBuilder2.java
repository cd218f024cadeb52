/*
 * Builds a helixtext label whose ropeDetails string is read from the bundle three owner links
 * above the HelixBarPanel3.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

/**
 * Helixtext-styled section title ropeDetails.
 */
final class RopeDetailsTextBuilder2 extends TextBuilder
{
	RopeDetailsTextBuilder2(final HelixBarPanel3 parent)
	{
		style("helixtext");
		text(parent.owner.owner.owner.bundle.getString("ropeDetails"));
	}
}
