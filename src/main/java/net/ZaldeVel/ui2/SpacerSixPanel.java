/*
 * Defines an empty spacer panel for the settings list that is 6px high and uses a centered child
 * layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerSixPanel extends PanelBuilder {
    SpacerSixPanel(SettingsListPanelBuilder hudContext) {
        childLayoutCenter();
        height("6px");
    }
}
