/*
 * A panel with the "helixbar" style holding one text element from HoverDetailsTextBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarTitlePanel extends PanelBuilder
{
    final SettingsListPanel2 owner;

    HelixBarTitlePanel(SettingsListPanel2 owner)
    {
        this.owner = owner;

        style("helixbar");
        text(new HoverDetailsTextBuilder(this));
    }
}
