/*
 * Builds a horizontal Nifty row, 22px high, holding two child panels side by side, each given this
 * builder as its parent.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BarRowPanel extends PanelBuilder
{
    final SettingsColumnRight hud;

    BarRowPanel(SettingsColumnRight hud)
    {
	this.hud = hud;
	childLayoutHorizontal();
	height("22px");

	panel(new BarLeftPanel2(this));
        panel(new ShowSunOptionPanel(this)); 
    }
}
