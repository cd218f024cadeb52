/*
 * Builds a title bar in the helixbar style whose text comes from LoopBackDetailsTextBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Section title bar.
 */
final class BpHelixBarPanel extends PanelBuilder
{
	final OptionsListPanel owner;

	BpHelixBarPanel(final OptionsListPanel parent)
	{
		// Set before the text builder receives this panel.
		this.owner = parent;
		style("helixbar");
		text(new LoopBackDetailsTextBuilder(this));
	}
}
