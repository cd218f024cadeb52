/*
 * Builds a 22px-high horizontal row with a name panel on the left and a checkbox panel on the
 * right.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeaderButtonRowPanel extends PanelBuilder
{
    final SettingsPanelBuilder2 owner;

    HeaderButtonRowPanel(SettingsPanelBuilder2 owner)
    {
        this.owner = owner;

        childLayoutHorizontal();
        height("22px");
        panel(new NameRowPanel(this));
        panel(new InvertedCheckBoxPanel(this));
    }
}
