/*
 * A left-aligned 20 by 20 pixel checkbox under the given id that does not take keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class EnabledCheckbox extends CheckboxBuilder
{
    EnabledCheckbox(CheckboxRollHelixColumnPanel owner, String id)
    {
        super(id);
        
        alignLeft();
        width("20px");
        height("20px");
        focusable(false);
    }
}
