/*
 * Drop-down builder aligned right, 22px high, not focusable, with displayItems set to 5 so its
 * open list shows five items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class FiveItemDropDownBuilder
extends DropDownBuilder {
    FiveItemDropDownBuilder(ColorMapPanel colorMapPanel, String id) {
        super(id);
        this.alignRight();
        this.set("displayItems", "5");
        this.focusable(false);
        this.height("22px");
    }
}
