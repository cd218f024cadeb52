/*
 * Defines the spacer placed before each indexed heliport row, an empty panel 6px high with a
 * centered child layout.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SpacerCenterEPanel extends PanelBuilder {
    SpacerCenterEPanel(HeliportSettingsPanel parent) {
        super();
        childLayoutCenter();
        height("6px");
    }
}
