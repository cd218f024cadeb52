/*
 * Builds a tab with the given id whose only content is a vertical panel with id panelTraining.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabBuilder;

final class TrainingTab extends TabBuilder {
    TrainingTab(TrainingTabGroup trainingTabGroup, String str) {
        super(str);
        panel(new VerticalPanelBuilder(this, "panelTraining"));
    }
}
