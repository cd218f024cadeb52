/*
 * Builds an empty 6px-tall panel with centered child layout that serves as a small gap.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 6px spacer panel.
 */
final class SmallSpacerPanelBuilder2 extends PanelBuilder
{
	SmallSpacerPanelBuilder2(SettingsListPanel3 parent)
	{
		childLayoutCenter();
		height("6px");
	}
}
