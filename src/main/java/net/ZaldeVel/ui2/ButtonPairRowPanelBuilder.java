/*
 * Builds a 22px-tall horizontal row of two child panels, left to right in call order, each built
 * from this row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row panel with two columns.
 */
final class ButtonPairRowPanelBuilder extends PanelBuilder
{
	final SettingsListPanel3 owner;

	ButtonPairRowPanelBuilder(SettingsListPanel3 parent)
	{
		// Set first, because both child panels receive this row while owner must already hold the
		// parent.
		owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new LabelRowPanel(this));
		panel(new ActiveCheckBoxPanel(this));
	}
}
