/*
 * Builds a tab with the given id whose only content is a panel with id panelHelicopter.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.tabs.builder.TabBuilder;

final class HelicopterTab extends TabBuilder {
    HelicopterTab(TrainingTabGroup trainingTabGroup, String str) {
        super(str);
        panel(new PanelBuilder2(this, "panelHelicopter"));
    }
}
