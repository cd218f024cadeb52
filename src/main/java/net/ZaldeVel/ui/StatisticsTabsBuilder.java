/*
 * Stacks, top to bottom, the tab control with id statisticsTabGroup, a spacer and three rows. The
 * window frame builder is stored as owner before any child is built, so the children can read it
 * through this builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Statistics tabs builder.
 */
final class StatisticsTabsBuilder extends PanelBuilder {
    final WindowFrameBuilder owner;

    StatisticsTabsBuilder(final WindowFrameBuilder panel) {
        childLayoutVertical();
        owner = panel;
        control(new TrainingTabGroup(this, "statisticsTabGroup"));
        panel(new SpacerPanel3(this));
        panel(new StatisticsStartRow(this));
        panel(new CheckNewsRow(this));
        panel(new StatisticsButtonPanel(this));
    }
}
