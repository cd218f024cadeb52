/*
 * Builds a "helixbar"-styled Nifty panel containing a single text element built with this panel as
 * owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanelB extends PanelBuilder
{
    final SettingsColumnRight hud;
 
    HelixBarPanelB(SettingsColumnRight hud)
    {
        this.hud = hud;
        style("helixbar");
        text(new SunConfigLabelBuilder(this));
    }
 
}
