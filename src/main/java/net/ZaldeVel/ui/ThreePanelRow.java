/*
 * Builds a 22px-high row that places three child panels side by side: ShadowLineRowPanelBuilder,
 * CastShadowPanelBuilder, then ThreePanelFirstBuilder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel row class
 */
final class ThreePanelRow extends PanelBuilder
{
	final SettingsPanelContainer owner;
	ThreePanelRow(SettingsPanelContainer owner)
	{
		this.owner=owner;
		childLayoutHorizontal();
		height("22px");		
		panel(new ShadowLineRowPanelBuilder(this));
		panel(new CastShadowPanelBuilder(this));
		panel(new ThreePanelFirstBuilder(this));
	}
}
