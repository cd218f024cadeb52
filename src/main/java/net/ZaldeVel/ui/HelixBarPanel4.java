/*
 * Builds a Nifty panel with the "helixbar" style holding one text element, whose builder receives
 * this panel as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanel4 extends PanelBuilder
{
    final SettingsColumnRight hud;
 
    HelixBarPanel4(SettingsColumnRight hud)
    {
        this.hud = hud;
        style("helixbar");
        text(new AlgorithmConfigTextBuilder(this));
    }
 
}
