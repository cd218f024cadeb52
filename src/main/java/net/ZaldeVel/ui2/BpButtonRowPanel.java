/*
 * Builds a horizontal 22px row of the options list with two cells, SpeedRowPanel2 on the left and
 * RewindDurationPanel on the right.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Rewind duration row: label and drop-down.
 */
final class BpButtonRowPanel extends PanelBuilder
{
	final OptionsListPanel owner;

	BpButtonRowPanel(final OptionsListPanel parent)
	{
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new SpeedRowPanel2(this));
		panel(new RewindDurationPanel(this));
	}
}
