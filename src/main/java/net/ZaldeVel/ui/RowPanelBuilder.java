/*
 * Builds a horizontal row 80% wide with 10-pixel side padding that holds one label. The owner is
 * stored first, so the label can reach it through this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RowPanelBuilder extends PanelBuilder {
    final SettingsRowRightBuilder owner;

    RowPanelBuilder(SettingsRowRightBuilder eb) {
        this.owner = eb;
        width("80%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new ElasticBladesPitchLabelBuilder(this));
    }
}
