/*
 * Builds a section title bar in the "helixbar" style that holds one text built from this builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Bar panel with a section title.
 */
final class HelixBarTextPanelBuilder extends PanelBuilder
{
	final SettingsListPanel3 owner;

	HelixBarTextPanelBuilder(SettingsListPanel3 parent)
	{
		// Set before the text is built, because the text receives this builder and may read owner.
		owner = parent;
		style("helixbar");
		text(new HelixBarTextBuilder(this));
	}
}
