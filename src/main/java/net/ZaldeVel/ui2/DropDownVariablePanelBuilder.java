/*
 * Half-width panel holding, in a vertical layout, one drop-down with id dropDownVariable.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class DropDownVariablePanelBuilder
extends PanelBuilder {
    DropDownVariablePanelBuilder(PairRowPanelBuilder pairRowPanelBuilder) {
        this.width("50%");
        this.childLayoutVertical();
        this.control(new HeliportDropDownBuilder(this, "dropDownVariable"));
    }
}
