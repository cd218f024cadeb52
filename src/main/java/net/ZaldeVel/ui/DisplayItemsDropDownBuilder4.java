/*
 * Configures a right-aligned, 22 pixel high drop-down that takes no focus, with its displayItems
 * parameter set to 2 so the open list shows two entries.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItemsDropDownBuilder4 extends DropDownBuilder {
    DisplayItemsDropDownBuilder4(DropDownInternetPanelBuilder owner, String id) {
        super(id);
        this.alignRight();
        this.set("displayItems", "2");
        this.focusable(false);
        this.height("22px");
    }
}
