/*
 * Builds a "helixbar"-styled Nifty panel with one text element, passing this panel to that text
 * builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelC extends PanelBuilder
{
    final SettingsColumnRight hud;
 
    HelixBarPanelC(SettingsColumnRight hud)
    {
        this.hud = hud;
        style("helixbar");
        text(new SoundConfigText(this));
    }
 
}
