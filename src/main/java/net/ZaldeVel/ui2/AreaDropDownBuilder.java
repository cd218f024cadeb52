/*
 * Configures a right-aligned, non-focusable, 22px-high drop-down under the given id that shows
 * three items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class AreaDropDownBuilder extends DropDownBuilder {

    AreaDropDownBuilder(AreaDropDownPanelBuilder builder7, String name) {
        super(name);
        alignRight();
        set("displayItems", "3");
        focusable(false);
        height("22px");
    }
}
