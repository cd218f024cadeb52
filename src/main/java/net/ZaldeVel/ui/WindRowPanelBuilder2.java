/*
 * Builds a horizontal row of SettingsColumnLeft, SpacerColumn and SettingsColumnRight, left to
 * right. The owner field exposes the UiContext to them.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WindRowPanelBuilder2 extends PanelBuilder {
    final UiContext owner;

    WindRowPanelBuilder2(final UiContext capsule) {
        this.owner = capsule;
        this.childLayoutHorizontal();
        this.panel(new SettingsColumnLeft(this));
        this.panel(new SpacerColumn(this));
        this.panel(new SettingsColumnRight(this));
    }
}
