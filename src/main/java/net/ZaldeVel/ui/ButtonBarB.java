/*
 * Builds a 22-pixel-high horizontal row of three child panels, laid out left to right in call
 * order, and each child gets this row as its argument.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonBarB extends PanelBuilder {
    ButtonBarB(final SettingsPanelContainer container) {
        super();
        // Assigned before the children are constructed, so builders that receive this already see
        // the settings container.
        owner = container;
        childLayoutHorizontal();
        height("22px");
        panel(new HalfWidthPanelBuilder2(this));
        panel(new QuarterColumnRightBuilder(this));
        panel(new QuarterColumnBuilder(this));
    }

    final SettingsPanelContainer owner;
}
