/*
 * Configures a right-aligned, non-focusable, 22px drop-down with the given id whose open list
 * shows six items at once.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DropDownBuilderRight6B extends DropDownBuilder {
    DropDownBuilderRight6B(DropDownLengthPanel parent, String id) {
        super(id);
        alignRight();
        set("displayItems", "6");
        focusable(false);
        height("22px");
    }
}
