/*
 * Defines an empty spacer panel for the rope settings that is 6px high and uses a centered child
 * layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerCenterAltPanel extends PanelBuilder {
    SpacerCenterAltPanel(RopeSettingsPanelBuilder2 parent) {
        super();
        childLayoutCenter();
        height("6px");
    }
}
