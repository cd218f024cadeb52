/*
 * Builds a half-width vertical column holding one drop-down control, registered under the id
 * dropDownEdgeFiltering.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FlightPathContent extends PanelBuilder {
    FlightPathContent(final TwoPanelRow twoPanelRow) {
        width("50%");
        childLayoutVertical();
        // 边缘滤镜下拉框
        control(new DisplayItemsDropDownBuilder2(this, "dropDownEdgeFiltering"));
    }
}
