package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Empty panel giving 6px of vertical space.
 */
final class BpSpacer6Alt extends PanelBuilder
{
	BpSpacer6Alt(final OptionsListPanel parent)
	{
		childLayoutCenter();
		height("6px");
	}
}
