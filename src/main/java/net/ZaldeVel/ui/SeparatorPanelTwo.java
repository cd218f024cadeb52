/*
 * Builds an empty 6px-high panel that centres its children, giving vertical spacing in a settings
 * container.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Separator panel class
 */
final class SeparatorPanelTwo extends PanelBuilder
{
	SeparatorPanelTwo(SettingsPanelContainer owner)
	{
		childLayoutCenter();
		height("6px");
	}
}
