/*
 * Builds a 22-pixel-high horizontal row with a WindRowBuilder on the left and a WindColumnBuilder
 * on the right. The owner field lets both reach the enclosing SettingsPanelBuilder2.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PanelRowBuilder2 extends PanelBuilder {
    final SettingsPanelBuilder2 owner;

    PanelRowBuilder2(final SettingsPanelBuilder2 capsule) {
        this.owner = capsule;
        this.childLayoutHorizontal();
        this.height("22px");
        this.panel(new WindRowBuilder(this));
        this.panel(new WindColumnBuilder(this));
    }
}
