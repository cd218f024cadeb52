/*
 * Builds a horizontal row 22px high holding two child panels, each given this builder. owner keeps
 * the parent list panel so those children can reach it.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SecondRowPanelBuilder extends PanelBuilder {
    final SettingsListPanel3 owner;

    SecondRowPanelBuilder(SettingsListPanel3 parent) {
        this.owner = parent;
        childLayoutHorizontal();
        height("22px");
        panel(new NumberLabelPanelBuilder(this));
        panel(new DropDownNumberPanelBuilder(this));
    }
}
