/*
 * Builds a horizontal 22px row holding DurationTextPanel and DurationDropDownPanel side by side,
 * in that order.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Duration row: label and drop-down.
 */
final class BpRowPanel extends PanelBuilder
{
	final OptionsListPanel owner, parent;

	BpRowPanel(final OptionsListPanel parent)
	{
		// Both fields hold the same panel and are set before the children are built.
		this.owner = this.parent = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new DurationTextPanel(this));
		panel(new DurationDropDownPanel(this));
	}
}
