/*
 * Builds the 22px-high horizontal header row of the heliport settings out of four column builders.
 * The stored owner keeps the enclosing settings panel reachable from each column.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HeliportRowPanel extends PanelBuilder {
    final HeliportSettingsPanel owner;

    HeliportRowPanel(HeliportSettingsPanel owner) {
        super();
        this.owner = owner;

        childLayoutHorizontal();

        height("22px");

        panel(new BasketNarrowRowPanelBuilder(this));
        panel(new BasketFillRowPanelBuilder(this));
        panel(new BasketHeightRowPanelBuilder(this));
        panel(new BasketQuarterRowPanelBuilder(this));
    }
}
