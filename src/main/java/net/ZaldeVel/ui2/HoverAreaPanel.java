package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The two halves of the hover window: who controls what, and the hover details.
 */
final class HoverAreaPanel extends PanelBuilder
{
	final OptionsPanel owner;

	HoverAreaPanel(final OptionsPanel parent)
	{
		this.owner = parent;
		childLayoutHorizontal();
		panel(new SettingsColumnPanelBuilder(this));
		panel(new SingleControlRowPanelBuilder(this));
	}
}
