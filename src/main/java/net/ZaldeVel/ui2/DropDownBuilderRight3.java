/*
 * Configures a right-aligned, non-focusable, 22px-high drop-down with the given id whose open list
 * shows three items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownBuilderRight3 extends DropDownBuilder {
    DropDownBuilderRight3(ConnectionDropDownPanelBuilder parent, String id) {
        super(id);
        alignRight();
        set("displayItems", "3");
        focusable(false);
        height("22px");
    }
}
