/*
 * Builds a 22px-high horizontal row with EdgeFilterPanel followed by FlightPathContent, and keeps
 * the owning container.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel row class
 */
final class TwoPanelRow extends PanelBuilder
{
	final SettingsPanelContainer owner;
	TwoPanelRow(SettingsPanelContainer owner)
	{
		this.owner=owner;
		childLayoutHorizontal();
		height("22px");
		panel(new EdgeFilterPanel(this));
		panel(new FlightPathContent(this));
	}
}
