/*
 * Defines an empty spacer panel for the settings list that is 16px high and uses a centered child
 * layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerSmallPanel extends PanelBuilder {
    SpacerSmallPanel(SettingsListPanelBuilder hudContext) {
        childLayoutCenter();
        height("16px");
    }
}
