/*
 * Builds an empty Nifty panel, 6px high, with centre child layout and no children.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerPanelTwo extends PanelBuilder
{
    SpacerPanelTwo(SettingsColumnRight settingsColumn)
    {
        childLayoutCenter();
        height("6px");
    }
}
