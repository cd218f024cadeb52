/*
 * Builds a half-width panel that stacks its children vertically and holds one drop-down control
 * with id dropDownAntialiasing.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AntialiasingPanelBuilder extends PanelBuilder {
    AntialiasingPanelBuilder(PairRowPanelAlt owner) {
        super();
        this.width("50%");
        this.childLayoutVertical();
        this.control(new DisplayItemsDropDown2(this, "dropDownAntialiasing"));
    }
}
