/*
 * Builds a fixed 100 by 40 pixel horizontal row that pairs the checkBoxShowStatisticsAtStart
 * checkbox with its label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StatisticsStartRow extends PanelBuilder {
    final StatisticsTabsBuilder owner;

    StatisticsStartRow(StatisticsTabsBuilder tabs) {
        super();
        owner = tabs;
        childLayoutHorizontal();
        height("40px");
        width("100px");
        control(new LeftCheckboxBuilder(this, "checkBoxShowStatisticsAtStart"));
        text(new StatShowTextBuilder(this));
    }
}
