package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Empty panel giving 6px of vertical space.
 */
final class CenterSpacer6 extends PanelBuilder
{
	CenterSpacer6(final OptionsPanel parent)
	{
		childLayoutCenter();
		height("6px");
	}
}
