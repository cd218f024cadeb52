/*
 * Builds one 22px-high horizontal row of a settings list: a details label column followed by a
 * details drop-down column. Each column is given this row as its parent.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ButtonRowPanel4 extends PanelBuilder {
    final SettingsListPanelBuilder owner;

    ButtonRowPanel4(SettingsListPanelBuilder owner) {
        super();
        this.owner = owner;
        childLayoutHorizontal();

        height("22px");

        panel(new DetailsRowPanelBuilder(this));
        panel(new DropDownDetailsPanelBuilder(this));
    }
}
