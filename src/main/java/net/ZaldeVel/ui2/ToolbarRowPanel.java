/*
 * Builds a 22px-high horizontal row with a type label panel on the left and a type drop-down
 * column on the right.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarRowPanel extends PanelBuilder
{
    final SettingsListPanel3 owner;

    ToolbarRowPanel(SettingsListPanel3 owner)
    {
        this.owner = owner;

        childLayoutHorizontal();
        height("22px");
        panel(new TypeLabelPanel(this));
        panel(new DropDownTypeColumnPanel(this));
    }
}
