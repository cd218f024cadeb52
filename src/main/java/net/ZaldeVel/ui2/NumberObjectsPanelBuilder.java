/*
 * Builds a panel 40% wide that stacks vertically the drop-down dropDownNumberObjects, which
 * BasketPopup fills with the choices 1 to 10.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

// number objects panel

final class NumberObjectsPanelBuilder extends PanelBuilder {
    NumberObjectsPanelBuilder(NumberObjectsRowPanelBuilder builder7) {
        width("40%");
        childLayoutVertical();
        control(new DisplayItemsDropDown6(this, "dropDownNumberObjects"));
    }
}
