package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder containing the checkbox for ambient sound.
 */
final class AmbientSoundRowBuilder extends PanelBuilder {
    /**
     * 20% checkbox column beside the 80% SettingRowBuilder built for the same BarRowPanelB.
     */
    AmbientSoundRowBuilder(final BarRowPanelB panel) {
        width("20%");
        childLayoutVertical();
        control(new AmbientSoundCheckboxBuilder(this, "checkBoxUseAmbientSound"));
    }
}
