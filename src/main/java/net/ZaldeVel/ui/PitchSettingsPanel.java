package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Label cell (70%) of a row of the flybarless preset window.
 */
final class PitchSettingsPanel extends PanelBuilder {
    final OptionsRowPanelTwo owner;

    PitchSettingsPanel(final OptionsRowPanelTwo owner) {
        this.owner = owner;
        width("70%");
        childLayoutHorizontal();
        paddingLeft("10px");
        text(new PitchSettingsTextBuilder(this));
    }
}
