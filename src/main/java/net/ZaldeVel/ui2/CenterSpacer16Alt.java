package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Empty panel giving 16px of vertical space.
 */
final class CenterSpacer16Alt extends PanelBuilder
{
	CenterSpacer16Alt(final OptionsListPanel parent)
	{
		childLayoutCenter();
		height("16px");
	}
}
