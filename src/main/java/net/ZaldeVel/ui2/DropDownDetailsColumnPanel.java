/*
 * Builds a 40%-wide vertical column holding the drop-down with id dropDownDetails for its row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownDetailsColumnPanel extends PanelBuilder {
    DropDownDetailsColumnPanel(MenuSecondaryRowBuilder parent) {
        width("40%");
        childLayoutVertical();

        control(new DropDownDetails(this, "dropDownDetails"));
    }
}
