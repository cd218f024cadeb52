/*
 * Builds a 22px horizontal row of two halves: a SliderRowPanelBuilder holding the height label,
 * then a HeightDropDownPanelBuilder holding the dropDownHeight control.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Height row: label and drop-down.
 */
final class SettingsRowPanelBuilder extends PanelBuilder
{
	final ListPanelBuilder owner;

	SettingsRowPanelBuilder(final ListPanelBuilder parent)
	{
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new SliderRowPanelBuilder(this));
		panel(new HeightDropDownPanelBuilder(this));
	}
}
