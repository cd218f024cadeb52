/*
 * Builds a right-aligned panel holding the statisticsButtonOk dialog button. Its label is the
 * buttonOK translation, reached through the window frame's owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StatisticsButtonPanel extends PanelBuilder {
    StatisticsButtonPanel(StatisticsTabsBuilder tabs) {
        childLayoutVertical();
        alignRight();
        WindowFrameBuilder windowFrame;
        control(new DialogButton(this, "statisticsButtonOk", (windowFrame = tabs.owner).owner.resourceBundle.getString("buttonOK")));
    }
}
