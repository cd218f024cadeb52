/*
 * Builds a horizontal row 22px high holding two child panels, each given this builder. owner keeps
 * the parent list panel so those children can reach it.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HookRowPanelBuilder2 extends PanelBuilder {
    final SettingsListPanel3 owner;

    HookRowPanelBuilder2(SettingsListPanel3 parent) {
        this.owner = parent;
        childLayoutHorizontal();
        height("22px");
        panel(new FrequencyRowPanel(this));
        panel(new FrequencyPanel(this));
    }
}
