/*
 * A right-aligned, non-focusable 22px drop-down whose open list shows six items at a time
 * (displayItems).
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItemsDropDown6 extends DropDownBuilder
{
    DisplayItemsDropDown6(NumberObjectsPanelBuilder owner, String id)
    {
        super(id);
        
        alignRight();
        set("displayItems", "6");
        focusable(false);
        height("22px");
    }
}
