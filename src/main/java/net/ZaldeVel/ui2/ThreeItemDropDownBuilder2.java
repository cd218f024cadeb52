/*
 * Drop-down builder aligned right, 22px high, not focusable, with displayItems set to 3 for its
 * open list.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class ThreeItemDropDownBuilder2
extends DropDownBuilder {
    ThreeItemDropDownBuilder2(AutomaticConnectionPanel automaticConnectionPanel, String id) {
        super(id);
        this.alignRight();
        this.set("displayItems", "3");
        this.focusable(false);
        this.height("22px");
    }
}
