/*
 * Builds a 22-pixel-high horizontal row with a SettingsRowPanelBuilder on the left and a field
 * with id windTurbulentTimeConstant on the right. WindPopup fills that field and reads it through
 * getTurbulentTimeConstant.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WindTurbulentRowBuilder extends PanelBuilder {

    final SettingsPanelBuilder2 owner;

    WindTurbulentRowBuilder(final SettingsPanelBuilder2 capsule) {
        this.owner = capsule;
        this.childLayoutHorizontal();
        this.height("22px");
        this.panel(new SettingsRowPanelBuilder(this));
        this.control(new PositiveNumberFieldBuilder4(this,
                "windTurbulentTimeConstant"));
    }
}
