/*
 * Builds an 80%-wide horizontal row with 10px side padding, holding the ambient sound label. The
 * bar row panel is stored as owner before that label is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for a setting row.
 */
final class SettingRowBuilder extends PanelBuilder {
    final BarRowPanelB owner;

    SettingRowBuilder(final BarRowPanelB panel) {
        width("80%");
        childLayoutHorizontal();
        owner = panel;
        paddingLeft("10px");
        paddingRight("10px");
        text(new AmbientSoundLabel(this));
    }
}
