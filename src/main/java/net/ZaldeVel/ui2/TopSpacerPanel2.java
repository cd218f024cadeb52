/*
 * A childless 6px-high panel that adds vertical space at the top.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class TopSpacerPanel2 extends PanelBuilder
{
    TopSpacerPanel2(SettingsListPanel3 owner)
    {
        childLayoutCenter();
        height("6px");
    }
}
