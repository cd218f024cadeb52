/*
 * A right-aligned, non-focusable 22px drop-down whose open list shows three items at a time.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class HookPositionDropDown extends DropDownBuilder
{
    HookPositionDropDown(HookPositionPanel owner, String id)
    {
        super(id);
        
        alignRight();
        set("displayItems", "3");
        focusable(false);
        height("22px");
    }
}
