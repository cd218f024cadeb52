/*
 * Builds a 40%-wide vertical column holding the drop-down with id dropDownPositionStretch for its
 * row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownPositionColumnPanel extends PanelBuilder {
    DropDownPositionColumnPanel(BasketRowPanelBuilder parent) {
        width("40%");
        childLayoutVertical();

        control(new DropDownTwoBuilder(this, "dropDownPositionStretch"));
    }
}
