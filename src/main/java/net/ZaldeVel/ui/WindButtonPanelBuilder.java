/*
 * Builds a horizontal row with an OK button to the left of a Cancel button. Their ids,
 * windButtonOk and windButtonCancel, are the ones WindPopup subscribes to. The labels come from
 * the bundle two owner links above settings.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WindButtonPanelBuilder extends PanelBuilder {
    WindButtonPanelBuilder(SettingsPanelBuilder2 settings) {
        childLayoutHorizontal();
        control(new HalfWidthButtonBuilder(this, "windButtonOk",
                settings.owner.owner.bundle.getString("buttonOK")));
        control(new HalfWidthButtonPairBuilder(this, "windButtonCancel",
                settings.owner.owner.bundle.getString("buttonCancel")));
    }
}
