/*
 * Builds a horizontal row of an OK button, an 8px spacer and a Cancel button, in that order left
 * to right; both labels come from the bundle two owner links above the parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Ok and cancel buttons for the flight path dialog.
 */
final class FlightPathButtonsPanelBuilder extends PanelBuilder
{
	FlightPathButtonsPanelBuilder(SettingsListPanel3 parent)
	{
		childLayoutHorizontal();
		control(new ToolbarButtonBuilder(this, "flightPathButtonOk",
			parent.owner.owner.bundle.getString("buttonOK")));
		panel(new SpacerPanel8pxBuilder(this));
		control(new SizedButtonBuilder(this, "flightPathButtonCancel",
			parent.owner.owner.bundle.getString("buttonCancel")));
	}
}
