/*
 * Builds a fixed 100 by 40 pixel horizontal row that pairs the checkBoxCheckNews checkbox with its
 * label, and keeps the tabs builder as owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CheckNewsRow extends PanelBuilder {
    final StatisticsTabsBuilder owner;

    CheckNewsRow(StatisticsTabsBuilder tabs) {
        super();
        owner = tabs;
        childLayoutHorizontal();
        height("40px");
        width("100px");
        control(new LeftCheckbox(this, "checkBoxCheckNews"));
        text(new ShowNewsLabel(this));
    }
}
