/*
 * Builds a 22px-high horizontal row that places two drop-down panels side by side, in the order
 * they are added.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ModeButtonRowPanel extends PanelBuilder
{
    final SettingsListPanel2 owner;

    ModeButtonRowPanel(SettingsListPanel2 owner)
    {
        this.owner = owner;

        childLayoutHorizontal();
        height("22px");
        panel(new DropDownRowPanel(this));
        panel(new DropDownOwner(this));
    }
}
