/*
 * Builds an empty panel 6px high with centred child layout, giving a small vertical gap.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerTwoPanelBuilder extends PanelBuilder {
    CenterSpacerTwoPanelBuilder(SettingsListPanel3 parent) {
        childLayoutCenter();
        height("6px");
    }
}
