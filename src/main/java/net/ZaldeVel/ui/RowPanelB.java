/*
 * Builds a full-width horizontal row, padded 10 pixels on the left, with a text element followed
 * by one child panel to its right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 行单元
final class RowPanelB extends PanelBuilder {
    RowPanelB(final OptionText24Builder optionText24Builder) {
        super();
        // Set first, because both child builders receive this row while they are constructed.
        owner = optionText24Builder;
        width("100%");
        childLayoutHorizontal();
        paddingLeft("10px");
        text(new SettingsContext(this));
        panel(new GyroGainPanel(this));
    }

    final OptionText24Builder owner;
}
