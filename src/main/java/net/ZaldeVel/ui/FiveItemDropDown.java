/*
 * Configures a right-aligned, non-focusable 22px dropdown that shows five items at a time, keyed
 * by the id passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class FiveItemDropDown extends DropDownBuilder {
    FiveItemDropDown(AnisotropyDropdownPanel anisotropyDropdownPanel, String str) {
        super(str);
        alignRight();
        set("displayItems", "5");
        focusable(false);
        height("22px");
    }
}
