/*
 * Builds a panel styled "helixbar" that holds a single ShadowDetailsLabelBuilder text, and keeps
 * its owning container.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Helix panel class
 */
final class HelixBarPanel extends PanelBuilder
{
	final SettingsPanelContainer owner;
	HelixBarPanel(final SettingsPanelContainer owner)
	{
		this.owner=owner;
		style("helixbar");
		text(new ShadowDetailsLabelBuilder(this));
	}
}
