/*
 * A panel with the "helixbar" style holding one text element from PromenadeDetailsTextBuilder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ModeHeaderPanel extends PanelBuilder
{
    final SettingsListPanel2 owner;

    ModeHeaderPanel(SettingsListPanel2 owner)
    {
        this.owner = owner;

        style("helixbar");
        text(new PromenadeDetailsTextBuilder(this));
    }
}
