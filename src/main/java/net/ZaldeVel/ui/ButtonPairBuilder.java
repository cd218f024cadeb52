/*
 * Builds a 22px-high horizontal row with a column panel and a width drop-down panel side by side.
 * The vertical group is stored as owner before either child is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Button pair builder.
 */
final class ButtonPairBuilder extends PanelBuilder {
    final PanelGroupVertical owner;

    ButtonPairBuilder(final PanelGroupVertical panel) {
        childLayoutHorizontal();
        owner = panel;
        height("22px");
        panel(new ColumnBuilder(this));
        panel(new WidthDropDownBuilder(this));
    }
}
