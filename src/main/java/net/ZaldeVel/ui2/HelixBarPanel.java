/*
 * A panel with the "helixbar" style holding one text element from FlightPathSymbolTextBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarPanel extends PanelBuilder
{
    final SettingsListPanel3 owner;

    HelixBarPanel(SettingsListPanel3 owner)
    {
        this.owner = owner;

        style("helixbar");
        text(new FlightPathSymbolTextBuilder(this));
    }
}
