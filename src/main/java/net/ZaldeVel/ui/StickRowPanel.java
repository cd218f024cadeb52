/*
 * Builds a 22px horizontal row that puts StickRowLeftPanel before StickRowRightPanel and keeps the
 * content panel as its owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StickRowPanel extends PanelBuilder {
    final ContentPanelBuilder2 owner;

    StickRowPanel(ContentPanelBuilder2 contentPanelBuilder2) {
        this.owner = contentPanelBuilder2;
        childLayoutHorizontal();
        height("22px");
        panel(new StickRowLeftPanel(this));
        panel(new StickRowRightPanel(this));
    }
}
