/*
 * Builds a 22px-high horizontal row that puts two half panels side by side, in the order they are
 * added.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanel2 extends PanelBuilder
{
    final SettingsListPanel2 owner;

    ButtonRowPanel2(SettingsListPanel2 owner)
    {
        this.owner = owner;

        childLayoutHorizontal();
        height("22px");
        panel(new HalfWidthRowPanelBuilder(this));
        panel(new VerticalHalfPanelBuilder(this));
    }
}
