package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Empty panel giving 6px of vertical space.
 */
final class CenterSpacer6Bottom extends PanelBuilder
{
	CenterSpacer6Bottom(final OptionsPanel parent)
	{
		childLayoutCenter();
		height("6px");
	}
}
