/*
 * Defines an empty spacer panel for the heliport settings that is 6px high and uses a centered
 * child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerCenterDPanel extends PanelBuilder {
    SpacerCenterDPanel(HeliportSettingsPanel parent) {
        super();
        childLayoutCenter();
        height("6px");
    }
}
