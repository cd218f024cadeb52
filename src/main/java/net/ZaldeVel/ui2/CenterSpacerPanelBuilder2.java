/*
 * Builds an empty panel 6px high with centred child layout, giving a small vertical gap.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CenterSpacerPanelBuilder2 extends PanelBuilder {
    CenterSpacerPanelBuilder2(SettingsListPanel3 parent) {
        childLayoutCenter();
        height("6px");
    }
}
