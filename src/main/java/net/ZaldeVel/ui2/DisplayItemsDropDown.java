/*
 * A right-aligned, non-focusable 22px drop-down whose open list shows two items at a time
 * (displayItems).
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItemsDropDown extends DropDownBuilder
{
    DisplayItemsDropDown(ObjectTypePanelBuilder owner, String id)
    {
        super(id);
        
        alignRight();
        set("displayItems", "2");
        focusable(false);
        height("22px");
    }
}
