/*
 * Builds the helixbar-styled title panel of an OptionsPanel, with its text supplied by a
 * ControlAlgorithmLabelBuilder that receives this panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Section title bar.
 */
final class HelixBarPanel2 extends PanelBuilder
{
	final OptionsPanel owner;

	HelixBarPanel2(final OptionsPanel parent)
	{
		this.owner = parent;
		style("helixbar");
		text(new ControlAlgorithmLabelBuilder(this));
	}
}
