/*
 * Builds a 50%-wide vertical column holding the drop-down with id dropDownSize.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownSizeColumnPanel extends PanelBuilder {
    DropDownSizeColumnPanel(SizeOwner parent) {
        width("50%");
        childLayoutVertical();

        control(new PromenadeDropDownBuilder(this, "dropDownSize"));
    }
}
