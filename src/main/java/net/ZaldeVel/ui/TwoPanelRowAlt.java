/*
 * Builds a 22px-high horizontal row with HalfWidthPanelBuilder followed by
 * ShadowIntensityPanelBuilder, and keeps the owning container.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel row class
 */
final class TwoPanelRowAlt extends PanelBuilder
{
	final SettingsPanelContainer owner;
	TwoPanelRowAlt(SettingsPanelContainer owner)
	{
		this.owner=owner;
		childLayoutHorizontal();
		height("22px");
		panel(new HalfWidthPanelBuilder(this));
		panel(new ShadowIntensityPanelBuilder(this));
	}
}
