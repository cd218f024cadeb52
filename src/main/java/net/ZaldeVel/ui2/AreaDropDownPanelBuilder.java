/*
 * Builds a panel 40% wide that stacks vertically one drop-down with id dropDownArea.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AreaDropDownPanelBuilder extends PanelBuilder {

    AreaDropDownPanelBuilder(RopePanelBuilder builder4) {
        width("40%");
        childLayoutVertical();
        control(new AreaDropDownBuilder(this, "dropDownArea"));
    }
}
