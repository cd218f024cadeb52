/*
 * Configures a right-aligned, non-focusable dropdown, 22px tall, that shows four items at once,
 * keyed by the id passed in.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class FourItemDropDownC extends DropDownBuilder {
    FourItemDropDownC(FpvModeDropDownPanelBuilder fourItemDropDownOwner, String str) {
        super(str);
        alignRight();
        set("displayItems", "4");
        focusable(false);
        height("22px");
    }
}
