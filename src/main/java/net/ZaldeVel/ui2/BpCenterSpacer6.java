package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Empty panel giving 6px of vertical space.
 */
final class BpCenterSpacer6 extends PanelBuilder
{
	BpCenterSpacer6(final OptionsListPanel parent)
	{
		childLayoutCenter();
		height("6px");
	}
}
