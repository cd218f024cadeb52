/*
 * Builds a full-width, top-aligned vertical panel that stacks three child panels in call order.
 * Each child receives this builder, so the owner field keeps the TopAlignedPanelBuilder reachable
 * from them.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ContentPanelBuilder2 extends PanelBuilder {
    final TopAlignedPanelBuilder owner;

    ContentPanelBuilder2(TopAlignedPanelBuilder owner) {
        super();
        this.owner = owner;
        this.width("100%");
        this.childLayoutVertical();
        this.textVAlignTop();
        this.valignTop();
        this.panel(new HelixBarPanelB3(this));
        this.panel(new SpacerPanel6F(this));
        this.panel(new StickRowPanel(this));
    }
}
