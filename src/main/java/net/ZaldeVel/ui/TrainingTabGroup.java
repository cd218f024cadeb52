/*
 * Builds a full-width, 390 pixel high tab group with the Training, Helicopter and News tabs. The
 * tabs appear in the order the control calls add them.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabGroupBuilder;

final class TrainingTabGroup extends TabGroupBuilder {
    TrainingTabGroup(StatisticsTabsBuilder tabs, String id) {
        super(id);
        height("390px");
        width("100%");
        control(new TrainingTab(this, "Training"));
        control(new HelicopterTab(this, "Helicopter"));
        control(new NewsTab(this, "News"));
    }
}
