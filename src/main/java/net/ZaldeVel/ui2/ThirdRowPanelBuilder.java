/*
 * Builds a horizontal row 22px high with a size label panel and the dropDownSize panel. owner
 * keeps the parent list panel so those children can reach it.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThirdRowPanelBuilder extends PanelBuilder {
    final SettingsListPanel3 owner;

    ThirdRowPanelBuilder(SettingsListPanel3 parent) {
        this.owner = parent;
        childLayoutHorizontal();
        height("22px");
        panel(new SizeTextPanelBuilder(this));
        panel(new SizeDropDownPanelBuilder(this));
    }
}
