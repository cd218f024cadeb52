/*
 * Builds a 22px horizontal row of two panels, a RotationSpeedRowPanelBuilder and then a
 * RotationSpeedPanelBuilder, both constructed with this row as their parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Rotation speed row: label and drop-down.
 */
final class ToggleRowPanelBuilder extends PanelBuilder
{
	final ListPanelBuilder owner;

	ToggleRowPanelBuilder(final ListPanelBuilder parent)
	{
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new RotationSpeedRowPanelBuilder(this));
		panel(new RotationSpeedPanelBuilder(this));
	}
}
