/*
 * Builds a panel on 60% of the row width that stacks the dropdown with id dropDownDistance
 * vertically.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DistancePanel extends PanelBuilder {
    DistancePanel(ToggleRowPanel toggleRowPanel) {
        width("60%");
        childLayoutVertical();
        control(new SixItemDropdown(this, "dropDownDistance"));
    }
}
