/*
 * Builds a 22px horizontal row of two panels, a ViewDirectionRowPanel and then a
 * ViewDirectionPanel, each given this row as parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * View direction row: label and drop-down.
 */
final class StatusRowPanelBuilder extends PanelBuilder
{
	final ListPanelBuilder owner;

	StatusRowPanelBuilder(final ListPanelBuilder parent)
	{
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new ViewDirectionRowPanel(this));
		panel(new ViewDirectionPanel(this));
	}
}
