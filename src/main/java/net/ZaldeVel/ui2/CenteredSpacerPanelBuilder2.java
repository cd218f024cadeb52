/*
 * Builds an empty 16px-tall panel with centered child layout that serves as a gap.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 16px spacer panel.
 */
final class CenteredSpacerPanelBuilder2 extends PanelBuilder
{
	CenteredSpacerPanelBuilder2(HeliportSettingsPanel parent)
	{
		childLayoutCenter();
		height("16px");
	}
}
