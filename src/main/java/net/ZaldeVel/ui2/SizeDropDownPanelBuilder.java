/*
 * Builds a panel 50% wide that stacks vertically one drop-down with id dropDownSize.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SizeDropDownPanelBuilder extends PanelBuilder {
    SizeDropDownPanelBuilder(ThirdRowPanelBuilder builder) {
        width("50%");
        childLayoutVertical();
        control(new SizeDropDownBuilder(this, "dropDownSize"));
    }
}
