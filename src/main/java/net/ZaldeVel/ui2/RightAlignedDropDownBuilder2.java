/*
 * Configures a right-aligned, non-focusable, 22px drop-down with the given id whose open list
 * shows four items at once.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class RightAlignedDropDownBuilder2 extends DropDownBuilder {
    RightAlignedDropDownBuilder2(DropDownOwner parent, String id) {
        super(id);
        alignRight();
        set("displayItems", "4");
        focusable(false);
        height("22px");
    }
}
