/*
 * Builds a 22px-high horizontal row with a flight-path label panel on the left and a height
 * drop-down panel on the right.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ConfirmRowPanel extends PanelBuilder
{
    final SettingsPanelBuilder2 owner;

    ConfirmRowPanel(SettingsPanelBuilder2 owner)
    {
        this.owner = owner;

        childLayoutHorizontal();
        height("22px");
        panel(new FlightPathLabelPanel(this));
        panel(new DropDownHeightPanelBuilder2(this));
    }
}
