/*
 * A childless 6px-high panel that only adds vertical spacing.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FooterSpacerPanel2 extends PanelBuilder
{
    FooterSpacerPanel2(SettingsListPanel2 owner)
    {
        childLayoutCenter();
        height("6px");
    }
}
