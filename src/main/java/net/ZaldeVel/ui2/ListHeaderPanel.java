/*
 * A non-focusable, half-width horizontal panel that wraps one settings list panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ListHeaderPanel extends PanelBuilder
{
    final ButtonRowPanelBuilder3 owner;

    ListHeaderPanel(ButtonRowPanelBuilder3 owner)
    {
        this.owner = owner;

        focusable(false);
        childLayoutHorizontal();
        width("50%");
        panel(new SettingsListPanel2(this));
    }
}
