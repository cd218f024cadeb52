/*
 * Builds an empty 16px-tall panel with centered child layout that serves as a vertical gap in a
 * settings list.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * 16px spacer panel.
 */
final class CenteredSpacer16PanelBuilder2 extends PanelBuilder
{
	CenteredSpacer16PanelBuilder2(SettingsListPanel3 parent)
	{
		childLayoutCenter();
		height("16px");
	}
}
