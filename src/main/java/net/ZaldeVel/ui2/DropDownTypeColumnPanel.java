/*
 * Builds a 50%-wide vertical column holding the drop-down with id dropDownType.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownTypeColumnPanel extends PanelBuilder {
    DropDownTypeColumnPanel(ToolbarRowPanel parent) {
        width("50%");
        childLayoutVertical();

        control(new DropDownTypeBuilder(this, "dropDownType"));
    }
}
