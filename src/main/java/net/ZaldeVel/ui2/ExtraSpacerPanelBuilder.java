package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Empty panel giving 6px of vertical space.
 */
final class ExtraSpacerPanelBuilder extends PanelBuilder
{
	ExtraSpacerPanelBuilder(final SettingsColumnPanelBuilder parent)
	{
		childLayoutCenter();
		height("6px");
	}
}
