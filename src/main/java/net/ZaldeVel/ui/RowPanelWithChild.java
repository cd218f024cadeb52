/*
 * Lays out a full-width horizontal row padded 10 pixels on the left: one text element, then one
 * child panel to its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 行单元 B
final class RowPanelWithChild extends PanelBuilder {
    RowPanelWithChild(final OptionText24Builder optionText24Builder) {
        super();
        // Assigned before either child is built, since both are handed this row.
        owner = optionText24Builder;
        width("100%");
        childLayoutHorizontal();
        paddingLeft("10px");
        text(new GyroGainLabelBuilder2(this));
        panel(new GyroGainPanelBuilder(this));
    }

    final OptionText24Builder owner;
}
