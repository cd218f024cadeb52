/*
 * Builds a 40%-wide vertical column holding the right-aligned drop-down with id
 * dropDownHookPosition for its row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownHookPositionColumnPanel extends PanelBuilder {
    DropDownHookPositionColumnPanel(ToolbarTertiaryRowBuilder owner) {
        width("40%");
        childLayoutVertical();

        control(new AlignRightDropDownBuilder(this, "dropDownHookPosition"));
    }
}
