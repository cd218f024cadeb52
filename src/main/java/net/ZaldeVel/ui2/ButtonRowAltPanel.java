/*
 * Builds one 22px-high horizontal row of a settings list: a label column followed by a drop-down
 * column. Each column is given this row as its parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowAltPanel extends PanelBuilder {
    final SettingsListPanelBuilder owner;

    ButtonRowAltPanel(SettingsListPanelBuilder user) {
        super();
        owner = user;
        childLayoutHorizontal();

        height("22px");

        panel(new LabelRowPanelBuilder3(this));
        panel(new DropDownLengthColumnPanelBuilder(this));
    }
}
