/*
 * A panel with the "helixbar" style holding one text element from ArDetailsLabel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HelixBarHeaderPanel extends PanelBuilder
{
    final SettingsPanelBuilder2 owner;

    HelixBarHeaderPanel(SettingsPanelBuilder2 owner)
    {
        this.owner = owner;

        style("helixbar");
        text(new ArDetailsLabel(this));
    }
}
