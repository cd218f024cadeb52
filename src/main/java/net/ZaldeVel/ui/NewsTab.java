/*
 * Builds a tab with the given id whose only content is a vertical panel with id panelNews.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabBuilder;

final class NewsTab extends TabBuilder {
    NewsTab(TrainingTabGroup trainingTabGroup, String str) {
        super(str);
        panel(new VerticalPanelBuilder3(this, "panelNews"));
    }
}
