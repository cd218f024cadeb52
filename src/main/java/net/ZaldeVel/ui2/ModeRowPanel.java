/*
 * Builds a 22px-high horizontal row with a settings row panel on the left and a height drop-down
 * panel on the right.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ModeRowPanel extends PanelBuilder
{
    final SettingsListPanel2 owner;

    ModeRowPanel(SettingsListPanel2 owner)
    {
        this.owner = owner;

        childLayoutHorizontal();
        height("22px");
        panel(new SettingsRowPanelBuilder2(this));
        panel(new HeightDropDownPanelBuilder2(this));
    }
}
