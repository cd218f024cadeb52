package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Empty panel giving 16px of vertical space.
 */
final class CenterSpacer16 extends PanelBuilder
{
	CenterSpacer16(final OptionsPanel parent)
	{
		childLayoutCenter();
		height("16px");
	}
}
