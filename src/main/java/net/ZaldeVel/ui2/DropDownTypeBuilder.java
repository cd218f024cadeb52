/*
 * Configures a right-aligned, non-focusable, 22px drop-down with the given id whose open list
 * shows three items at once.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownTypeBuilder extends DropDownBuilder {
    DropDownTypeBuilder(DropDownTypeColumnPanel parent, String id) {
        super(id);
        alignRight();
        set("displayItems", "3");
        focusable(false);
        height("22px");
    }
}
