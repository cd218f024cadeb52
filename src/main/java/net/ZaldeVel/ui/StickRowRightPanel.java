/*
 * Builds the right half of the input system row: a vertical column at 50% width holding a single
 * right-aligned drop-down with the id dropDownInputSystem.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;
import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

/**
 * Half-width column holding the drop-down "dropDownInputSystem" (the JInput variants found).
 */
final class StickRowRightPanel extends PanelBuilder {
    StickRowRightPanel(StickRowPanel row) {
        width("50%");
        childLayoutVertical();
        DropDownBuilder dropDown = new DropDownBuilder("dropDownInputSystem");
        dropDown.alignRight();
        // The drop-down list shows at most four entries at a time.
        dropDown.set("displayItems", "4");
        dropDown.focusable(false);
        dropDown.height("22px");
        control(dropDown);
    }
}
