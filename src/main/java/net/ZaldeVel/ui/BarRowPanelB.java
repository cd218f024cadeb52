/*
 * Builds a horizontal Nifty row, 22px high, with two child panels placed left to right, each built
 * with this builder as parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BarRowPanelB extends PanelBuilder
{
    final SettingsColumnRight hud;

    BarRowPanelB(SettingsColumnRight hud)
    {
	this.hud = hud;
	childLayoutHorizontal();
	height("22px");

	panel(new SettingRowBuilder(this));
        panel(new AmbientSoundRowBuilder(this)); 
    }
}
