/*
 * Builds a 22px-high horizontal row with a half-width panel on the left and a speed drop-down
 * panel on the right.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CancelOkRowPanel extends PanelBuilder
{
    final SettingsPanelBuilder2 owner;

    CancelOkRowPanel(SettingsPanelBuilder2 owner)
    {
        this.owner = owner;

        childLayoutHorizontal();
        height("22px");
        panel(new HalfWidthRowPanelBuilder2(this));
        panel(new DropDownSpeedPanelBuilder(this));
    }
}
