/*
 * Right 40% of a row holding, in a vertical layout, the drop-down with id dropDownObjectType.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ObjectTypePanelBuilder
extends PanelBuilder {
    ObjectTypePanelBuilder(ButtonRowPanelBuilder6 buttonRowPanelBuilder6) {
        this.width("40%");
        this.childLayoutVertical();
        this.control(new DisplayItemsDropDown(this, "dropDownObjectType"));
    }
}
