/*
 * Builds a 22px horizontal row of three panels in this order: the rudder text, the Me check box
 * and the Helix check box, each built with this row as parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Rudder row: label, Me and Helix check boxes.
 */
final class RudderRowPanelBuilder extends PanelBuilder
{
	final SettingsColumnPanelBuilder owner;

	RudderRowPanelBuilder(final SettingsColumnPanelBuilder parent)
	{
		// Assigned before the three children are built, because each of them receives this row.
		this.owner = parent;
		childLayoutHorizontal();
		height("22px");
		panel(new RudderTextPanelBuilder(this));
		panel(new RudderMeCheckPanelBuilder(this));
		panel(new RudderHelixCheckPanelBuilder(this));
	}
}
