/*
 * Half-width panel holding, in a vertical layout, the drop-down with id dropDownNumber.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NumberDropDownPanelBuilder
extends PanelBuilder {
    NumberDropDownPanelBuilder(AreaRowPanelBuilder areaRowPanelBuilder) {
        this.width("50%");
        this.childLayoutVertical();
        this.control(new DropDownBuilderRight6(this, "dropDownNumber"));
    }
}
