/*
 * Defines an empty spacer panel that is 6px high and uses a centered child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class BalloonSpacerLayout extends PanelBuilder {
    BalloonSpacerLayout(SettingsListPanelBuilder hudContext) {
        childLayoutCenter();
        height("6px");
    }
}
