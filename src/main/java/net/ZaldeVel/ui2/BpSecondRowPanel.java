/*
 * Builds a horizontal 22px row holding LabelRowPanelBuilder2 and NoAccelerationPanelBuilder side
 * by side, in that order.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * No-acceleration row: label and check box.
 */
final class BpSecondRowPanel extends PanelBuilder
{
	final OptionsListPanel owner;

	BpSecondRowPanel(final OptionsListPanel parent)
	{
		// Set before the child panels receive this row.
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new LabelRowPanelBuilder2(this));
		panel(new NoAccelerationPanelBuilder(this));
	}
}
